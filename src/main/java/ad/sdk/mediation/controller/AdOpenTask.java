/*
 * Runnable that logs the item's URL together with the target URL fixed at construction, then asks
 * the AdController to open that target URL.
 */
package ad.sdk.mediation.controller;

import app.asset.config.Logger;
import app.common.util.text.codec.TextDecoder;
import com.owh.r.StringDecoder;

/**
 * 广告任务开启
 */
public class AdOpenTask implements Runnable {
    public final AdController host;
    public final AdItem adData;
    public final String adUrl;

    public AdOpenTask(AdController controller, AdItem item, String s) {
        host = controller;
        adData = item;
        adUrl = s;
    }

    @Override
    public void run() {
        Logger.logV(TextDecoder.decode(new byte[]{}, 59) + adData.getUrl(),
                StringDecoder.decode(new byte[]{}, 211) + adUrl + StringDecoder.decode(new byte[]{}, 30));
        host.openAD(adUrl);
    }
}
