package app.asset.config;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Facts about the device's screen.
 */
public final class DeviceUtil {

    private DeviceUtil() {
    }

    /** @return the screen's size in pixels */
    public static Size getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Size(metrics.widthPixels, metrics.heightPixels);
    }
}
