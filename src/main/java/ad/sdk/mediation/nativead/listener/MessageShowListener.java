package ad.sdk.mediation.nativead.listener;

import android.content.Context;

import ad.sdk.mediation.controller.AdItem;
import ad.sdk.mediation.nativead.ShowableNativeAd;

/**
 * Reports what happens to a message ad's view (shown, clicked, closed) on the ad's request.
 */
public class MessageShowListener {

    public final Context context;
    public final ShowableNativeAd nativeAd;

    public MessageShowListener(Context context, ShowableNativeAd nativeAd) {
        this.context = context;
        this.nativeAd = nativeAd;
    }

    public void onShow() {
        AdItem param = nativeAd.mADParam;
        if (param != null) {
            param.notifyShown();
        }
    }

    public void onClick() {
        AdItem param = nativeAd.mADParam;
        if (param != null) {
            param.notifyClicked();
        }
    }

    public void onClose() {
        AdItem param = nativeAd.mADParam;
        if (param != null) {
            param.notifyClosed();
        }
    }
}
