/*
 * Takes an ad configuration response and reads the A3 value of its base config as seconds. It
 * stores that value in milliseconds as FlagController's deadline, then asks the controller to
 * refresh.
 */
package app.flags.check;

import androidx.lifecycle.Observer;

import kotlin.text.StringsKt;

import app.ad.config.ConfigHolder;
import app.config8.AdConfig;
import app.sync.model.ApiResponse;

public final class TimeoutObserver implements Observer<ApiResponse<AdConfig>> {

    public static final TimeoutObserver INSTANCE = new TimeoutObserver();
    
    @Override
    public void onChanged(ApiResponse<AdConfig> response) {
        FlagController controller = FlagController.INSTANCE;
        AdConfig config = response == null ? null : response.getData();
        // A null response, missing data or a missing base config leaves the deadline unchanged and
        // skips the refresh.
        if (config == null) return;
        ConfigHolder promoConfig = config.getBaseConfig();
        if (promoConfig == null) return;
        FlagController controller1 = FlagController.INSTANCE;
        // Falls back to one day when the configured value is not a number
        Long seconds = StringsKt.toLongOrNull(promoConfig.getA3Value());
        // For example, "600" yields 600000 ms and "abc" yields 86400000 ms.
        FlagController.deadlineMillis = (seconds == null ? 86400L : seconds) * 1000L;
        controller1.refresh();
    }
}
