// Stand-in for the content (DP) SDK: its entry point. init keeps the app's config, start answers at once through
// the caller's listener (started), factory makes the widgets.
package com.bytedance.sdk.dp;

import android.content.Context;

public final class DPSdk {

    public interface StartListener {
        void onStartComplete(boolean isSuccess, String message);
    }

    private static final IDPWidgetFactory FACTORY = new DPWidgetFactory();

    private static Context context;

    private DPSdk() {
    }

    public static void init(Context context, String configName, DPSdkConfig config) {
        DPSdk.context = context.getApplicationContext();
        // The SDK's own parts (its preloader's store) work in the app's context.
        app.content.core.media.ad.util.CacheKey.context = DPSdk.context;
    }

    public static void start(StartListener listener) {
        if (listener != null) {
            listener.onStartComplete(true, "");
        }
    }

    public static IDPWidgetFactory factory() {
        return FACTORY;
    }
}
