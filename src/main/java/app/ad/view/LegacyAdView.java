/*
 * Deprecated FrameLayout ad view with render, show and close entry points plus a close-listener
 * setter; every method body is empty, so these calls leave the view unchanged, and the
 * one-argument constructor delegates with a null wrapper.
 */
package app.ad.view;

import android.content.Context;
import android.widget.FrameLayout;

import ad.sdk.mediation.controller.AdController2;
import ad.sdk.mediation.controller.AdViewHost;

/**
 * <h1>广告视图</h1>
 */

@Deprecated
public class LegacyAdView extends FrameLayout {

    @Deprecated
    public LegacyAdView(Context context) {
        this(context, null);
    }

    /**
     * The wrapper argument is not stored; only the context reaches FrameLayout.
     */
    public LegacyAdView(Context context, NativeAdWrapper parameter) {
        super(context);
    }

    @Deprecated
    public void renderView(NativeAdWrapper result, boolean logo, boolean glide) {
    }

    public void showAd(AdController2 adController2, AdViewHost adListener) {
    }

    public void closeAd() {
    }

    public interface CloseListener {
    }

    @Deprecated
    public void setClickCloseListener(CloseListener listener) {
    }
}
