/*
 * Requests a list of draw-style ads through the vfNative client inherited from BaseAdLoader, using
 * a slot built from the request config's code id and size. Deep links are enabled and three ads
 * are asked for.
 */
package ad.slot;

import com.bykv.vk.openvk.TTVfNative;
import com.bykv.vk.openvk.VfSlot;

import app.content.core.media.ad.loader.AdRequestConfig;
import app.content.core.media.ad.util.CacheKey;
import app.content.core.media.ad.util.DisplayUtils;

public class DrawVfListLoader extends BaseAdLoader {


    public DrawVfListLoader(AdRequestConfig adRequestConfig) {
        super(adRequestConfig);
    }

    @Override
    public void load() {
        VfSlot vfSlot = buildSlot().build();
        vfNative.loadDrawVfList(vfSlot, new TTVfNative.DrawVfListListener() {
        });
    }

    /**
     * Sizes are in dp; only when both width and height are 0 is the screen size used, so a single
     * zero dimension reaches the slot unchanged.
     */
    public VfSlot.Builder buildSlot() {
        int width = this.adRequestConfig.width;
        int height = this.adRequestConfig.height;
        // no size configured: fall back to the screen size
        if (width == 0 && height == 0) {
            // init is called before each read so the screen metrics come from the current context
            // before pxToDp converts them.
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
