/*
 * Lazily created singleton that wraps a NativeAdManager and forwards removal requests to it. If
 * construction throws, nativeImpl stays null and dispatch only logs. Any Throwable from removeAd
 * is swallowed.
 */
package ad.sdk.mediation.controller;

import app.asset.config.Logger;
import com.owh.r.StringDecoder;
import com.nativead.bridge.NativeAdManager;

public class NativeDispatcher {

    public static NativeDispatcher instance;
    public NativeAdManager nativeImpl = null;

    public NativeDispatcher() {
        try {
            nativeImpl = new NativeAdManager();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static NativeDispatcher getInstance() {
        if (instance == null) {
            instance = new NativeDispatcher();
        }
        return instance;
    }

    public void dispatch(int param) {
        Logger.logI("NativeDispachProxy",
                StringDecoder.decode(new byte[]{}, 82));
        // This guard is needed because the constructor leaves nativeImpl null when NativeAdManager
        // creation throws.
        if (null != nativeImpl) {
            try {
                nativeImpl.removeAd(param);
            } catch (Throwable ignored) {
            }
        }
    }
}
