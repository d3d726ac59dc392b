/*
 * Requests express draw ads through the inherited vfNative client with loadExpressDrawVf. The slot
 * is built the same way as in DrawVfListLoader: the config's code id, deep-link support, three
 * ads, and an accepted size from the config or, when both dimensions are 0, from the screen.
 */
package ad.slot;

import com.bykv.vk.openvk.TTVfNative;
import com.bykv.vk.openvk.VfSlot;

import app.content.core.media.ad.loader.AdRequestConfig;
import app.content.core.media.ad.util.CacheKey;
import app.content.core.media.ad.util.DisplayUtils;

public class ExpressVfLoader extends BaseAdLoader {

    public ExpressVfLoader(AdRequestConfig adRequestConfig) {
        super(adRequestConfig);
    }

    @Override
    public void load() {
        VfSlot vfSlot = buildSlot().build();
        vfNative.loadExpressDrawVf(vfSlot, new TTVfNative.NtExpressVfListener() {
        });
    }

    /**
     * Width and height are in dp; if only one is 0 that zero goes to the slot unchanged, since the
     * screen fallback needs both to be 0.
     */
    public VfSlot.Builder buildSlot() {
        int width = this.adRequestConfig.width;
        int height = this.adRequestConfig.height;
        // no size configured: fall back to the screen size
        if (width == 0 && height == 0) {
            // init runs before each read so pxToDp converts pixel screen metrics taken from the
            // current context into the dp units the slot expects.
            DisplayUtils.init(CacheKey.context);
            width = DisplayUtils.pxToDp(DisplayUtils.screenWidth);
            DisplayUtils.init(CacheKey.context);
            height = DisplayUtils.pxToDp(DisplayUtils.screenHeight);
        }

        return new VfSlot.Builder()
                .setCodeId(this.adRequestConfig.codeId)
                .setSupportDeepLink(true)
                .setExpressViewAcceptedSize(width, height)
                .setAdCount(3);
    }


}
