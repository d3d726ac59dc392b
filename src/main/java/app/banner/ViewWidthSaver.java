/*
 * Captures a banner view's laid-out width once. On the first global layout it unregisters itself,
 * converts the width from pixels to dp using the current activity, sets
 * BannerWidthConfig.bannerWidth and commits the value to preferences.
 */
package app.banner;

import android.view.View;
import android.view.ViewTreeObserver;

import ad.sdk.mediation.controller.AdManager;
import app.toast.DensityUtil;
import app.asset.config.EventLogger;
import app.common.util.text.codec.TextDecoder;

/**
 * 存储自适应的Banner宽度
 */
public final class ViewWidthSaver implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;

    public ViewWidthSaver(View view) {
        this.view = view;
    }

    @Override
    public void onGlobalLayout() {
        // Removing the listener first makes it one-shot; otherwise every later layout pass would
        // rewrite the stored width.
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);

        final int w = DensityUtil.pxToDp(AdManager.getDefault().getCurrentActivity(), view.getWidth());
        BannerWidthConfig.bannerWidth = w;
        EventLogger.prefs.edit().putInt(EventLogger.prefKey(
                TextDecoder.decode(new byte[]{}, 141),
                TextDecoder.decode(new byte[]{}, 114)),
                w).commit();
    }
}
