package ad.sdk.nativebanner.ui.base;

import android.content.Context;

import ad.sdk.mediation.controller.AdViewHost;
import ad.view.banner.BaseAdView2;
import app.ad.view.NativeAdWrapper;

/**
 * A native ad view that is shown with an animation: once its resources are in, it is handed to the page
 * through {@link #showWithAnimation}, which subclasses extend with their animation.
 */
public abstract class AbsNativeAdView extends BaseAdView2 {

    public AbsNativeAdView(Context context, NativeAdWrapper nativeAdWrapper) {
        super(context, nativeAdWrapper);
    }

    @Override
    public void reportClick(AdViewHost host, String adId) {
        showWithAnimation(host, adId);
    }

    public void showWithAnimation(AdViewHost host, String tag) {
        super.reportClick(host, tag);
    }
}
