package app.content.core.media.ad.util;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * The screen's size and density, read by {@link #init}.
 */
public final class DisplayUtils {

    public static int screenWidth;
    public static int screenHeight;
    public static float density = 1f;

    private DisplayUtils() {
    }

    public static void init(Context context) {
        if (context == null) {
            return;
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        density = metrics.density;
    }

    public static int pxToDp(int px) {
        return (int) (px / density + 0.5f);
    }
}
