/*
 * Loads one ad item through the provider that AdManager resolves for the item's URL, then
 * rate-monitors loads for tracked types. When a provider exists, items of certain decoded types
 * get a fresh empty DefaultCallback, the item is prepared and handed to loadAD, and the shared
 * AdTracker counter is updated. When no provider exists, the item reports a failure built from the
 * URL and a log line is written. AdTracker.instance holds the count and window start that every
 * task shares.
 */
package ad.sdk.mediation.controller;

import app.asset.config.Logger;
import ad.text.concat.helper.ConcatHelper;
import app.common.util.text.codec.TextDecoder;
import com.grid.DeviceIdentity;
import com.owh.r.StringDecoder;

/**
 * 请求广告
 */
public class AdLoadTask implements Runnable {
    public final AdManager service;
    public final AdItem adData;

    public AdLoadTask(AdManager manager, AdItem item) {
        service = manager;
        adData = item;
    }

    @Override
    public void run() {
        String url = adData.getUrl();
        BaseAdAgent adProvider = service.findAdProvider(url);
        if (adProvider != null) {
            // Three exact matches and one substring match on the item type decide whether the
            // callback is replaced before loading.
            if (adData.getType().equals(TextDecoder.decode(new byte[]{}, 180)) ||
                    adData.getType().equals(TextDecoder.decode(new byte[]{}, 149)) ||
                    adData.getType().contains(TextDecoder.decode(new byte[]{}, 192)) ||
                    adData.getType().equals(StringDecoder.decode(new byte[]{}, 22))) {
                adData.callback = new AdItem.DefaultCallback() {
                };
            }
            adData.prepare();

            adProvider.loadAD(adData);

            AdTracker adTracker = AdTracker.instance;
            if (adTracker.isAllowedUrl(adData.getType())) {
                String msg = StringDecoder.decode(new byte[]{}, 187) +
                        adTracker.loadCount + StringDecoder.decode(new byte[]{}, 53) + adTracker.lastTimeMillis;
                Logger.logV(StringDecoder.decode(new byte[]{}, 67),
                        msg);

                // 超过一分钟（或时钟回退）时重新计数，一个周期内加载超过100次则上报
                long interval = DeviceIdentity.getElapsedRealtime() - adTracker.lastTimeMillis;
                // The window lasts one minute of elapsed realtime (60 000 ms). A negative interval
                // also restarts it. Example: start 10 000 and now 75 000 give 65 000 > 60 000, so
                // the count resets to 0 and then increments to 1.
                if (interval > 1 * 60 * 1000 || interval < 0) {
                    adTracker.lastTimeMillis = DeviceIdentity.getElapsedRealtime();
                    adTracker.loadCount = 0;
                }
                adTracker.loadCount++;
                // The 101st load within one window sends the event and restarts the window, so the
                // count starts again from zero.
                if (adTracker.loadCount > 100) {
                    adTracker.lastTimeMillis = DeviceIdentity.getElapsedRealtime();
                    adTracker.loadCount = 0;
                    adTracker.trackEvent(StringDecoder.decode(new byte[]{}, 137), null);
                    Logger.logD(StringDecoder.decode(new byte[]{}, 149),
                            TextDecoder.decode(new byte[]{}, 166));
                }
            }
        } else {
            StringBuilder builder = new StringBuilder();
            adData.reportFail("",
                    "",
                    "",
                    ConcatHelper.buildDecoded(new byte[]{}, 121, builder, url));
            StringBuilder logBuilder = new StringBuilder();
            String msg = ConcatHelper.appendAndBuild(new byte[]{}, 180, logBuilder, url);
            Logger.logV(TextDecoder.decode(new byte[]{}, 174),
                    msg);
        }
    }
}
