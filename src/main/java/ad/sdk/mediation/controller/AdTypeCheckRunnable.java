/*
 * Items of one decoded type get status 4. Any item that is not yet finished, cancelled or failed
 * then reports an error with decoded codes.
 */
package ad.sdk.mediation.controller;

import app.common.util.text.codec.TextDecoder;

public class AdTypeCheckRunnable implements Runnable {
    public final AdItem adData;

    @Override
    public void run() {
        if (adData.getType().equals(TextDecoder.decode(new byte[]{}, 141))) {
            adData.status = 4;
        }
        if (!adData.finished && !adData.cancelled && !adData.failed) {
            adData.reportError(TextDecoder.decode(new byte[]{}, 120),
                    TextDecoder.decode(new byte[]{}, 176),
                    "",
                    "");
        }
    }

    public AdTypeCheckRunnable(AdItem item) {
        adData = item;
    }
}
