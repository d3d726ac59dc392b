package ad.slot;

import com.bykv.vk.openvk.TTVfNative;
import com.bykv.vk.openvk.TTVfObject;
import com.bykv.vk.openvk.VfSlot;

import java.util.ArrayList;
import java.util.List;

import app.content.core.media.ad.loader.AdLoader;
import app.content.core.media.ad.loader.AdRequestConfig;
import app.content.core.media.ad.loader.ExpressAdLoader;
import app.content.core.media.ad.util.CacheKey;
import app.content.core.media.ad.util.DisplayUtils;

/**
 * A loader of the content SDK's ads from the Pangle SDK: its request, the SDK's loader, and the hand-over
 * of what a load got to the loader's callback.
 */
public abstract class BaseAdLoader extends AdLoader {

    public final AdRequestConfig adRequestConfig;
    public final TTVfNative vfNative;

    public BaseAdLoader(AdRequestConfig adRequestConfig) {
        this.adRequestConfig = adRequestConfig;
        this.vfNative = new TTVfNative(CacheKey.context);
    }

    /** The request's slot: its code, deep links on, one ad, its size in dp (the screen's when it has none). */
    public VfSlot.Builder slotBuilder() {
        int width = adRequestConfig.width;
        int height = adRequestConfig.height;
        if (width == 0 && height == 0) {
            DisplayUtils.init(CacheKey.context);
            width = DisplayUtils.pxToDp(DisplayUtils.screenWidth);
            height = DisplayUtils.pxToDp(DisplayUtils.screenHeight);
        }
        return new VfSlot.Builder()
                .setCodeId(adRequestConfig.codeId)
                .setSupportDeepLink(true)
                .setExpressViewAcceptedSize(width, height)
                .setAdCount(1);
    }

    public void deliver(List<TTVfObject> ads) {
        if (callback == null) {
            return;
        }
        List<ExpressAdLoader> loaded = new ArrayList<>();
        for (TTVfObject ad : ads) {
            loaded.add(new ExpressAdLoader(ad, adRequestConfig));
        }
        callback.onAdsLoaded(loaded);
    }

    public void fail(int code, String msg) {
        if (callback != null) {
            callback.onAdsLoadError(code, msg);
        }
    }

    /** Passes an SDK load's answer on to {@link #deliver} or {@link #fail}. */
    public class Answer implements TTVfNative.NtExpressVfListener, TTVfNative.VfListListener,
            TTVfNative.FullScreenVideoAdListener, TTVfNative.RdVideoVfListener {

        @Override
        public void onError(int code, String message) {
            fail(code, message);
        }

        @Override
        public void onNtExpressVnLoad(List<TTVfObject> ads) {
            deliver(ads);
        }

        @Override
        public void onVfListLoad(List<TTVfObject> ads) {
            deliver(ads);
        }

        @Override
        public void onFullScreenVideoAdLoad(TTVfObject ad) {
            List<TTVfObject> ads = new ArrayList<>();
            ads.add(ad);
            deliver(ads);
        }

        @Override
        public void onRdVideoVrLoad(TTVfObject ad) {
            onFullScreenVideoAdLoad(ad);
        }
    }
}
