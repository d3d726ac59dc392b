package com.msgad.nativead;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

import ad.sdk.core.app.state.AppState;
import ad.sdk.mediation.controller.AdItem;
import ad.sdk.mediation.controller.ShowCallback;
import ad.sdk.mediation.nativead.listener.MessageShowListener;
import ad.sdk.mediation.nativead.view.NativeAdView;

/**
 * Shows the message (native pop-up) ads over the current page and keeps their views by ad id.
 */
public class AdManager {

    public final Map<Integer, NativeAdView> adViews = new HashMap<>();

    public void showMessageAd(AdItem item, ShowCallback callback, MessageShowListener listener) {
        Activity activity = AppState.getInstance().currentActivity;
        if (activity == null) {
            item.reportShowError("", "no page to show the message ad on", "", "");
            callback.onOpenFail(item, item.error);
            return;
        }
        NativeAdView view = new NativeAdView(activity, listener);
        adViews.put(item.getId(), view);
        activity.addContentView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        listener.onShow();
        callback.onOpenSuccess(item);
    }
}
