package ad.sdk.util.common.view;

import android.view.View;
import android.view.ViewGroup;

/**
 * View helpers of the ad views.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    /** Takes the view out of its parent, if it has one. */
    public static void removeFromParent(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
