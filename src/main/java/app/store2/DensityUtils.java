/*
 * Converts dp values to whole pixels using the system display density.
 */
package app.store2;

import android.content.res.Resources;

/**
 *
 * 単位変換Utility
 *
 */

public final class DensityUtils {

    public static final int dpToPx(float f) {
        // Adding 0.5 before truncation rounds: 10 dp at density 2.75 gives 27.5 + 0.5 = 28.
        return (int) ((f * Resources.getSystem().getDisplayMetrics().density) + 0.5f);
    }

}
