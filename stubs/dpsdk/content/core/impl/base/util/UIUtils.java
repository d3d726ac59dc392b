// Stand-in for the content (DP) SDK: dp to px with the screen's density.
package dpsdk.content.core.impl.base.util;

import android.content.res.Resources;

public class UIUtils {

    public static float dp2px(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density + 0.5f;
    }
}
