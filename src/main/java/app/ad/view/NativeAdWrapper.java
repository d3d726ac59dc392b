/*
 * Native ad data built from a context and a controller; only the controller reaches the
 * superclass, and the overridden getters return the same inherited fields that the base versions
 * return.
 */
package app.ad.view;

import android.content.Context;
import android.view.View;

import ad.sdk.mediation.controller.AdController2;

/**
 * <h1>原生广告包装</h1>
 */
public class NativeAdWrapper extends NativeAdData {

    public NativeAdWrapper(Context context, AdController2 parameter) {
        super(parameter);
    }

    @Override
    public String getTitle() {

        return mTitle;
    }

    @Override
    public String getButtonText() {
        return mButtonText;
    }

    @Override
    public String getDesc() {
        return mDesc;
    }

    @Override
    public View getMediaView() {
        return mediaView;
    }
}
