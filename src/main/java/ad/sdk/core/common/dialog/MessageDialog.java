package ad.sdk.core.common.dialog;

import android.view.View;
import android.view.ViewGroup;

/**
 * The message dialog that the ad code lays over a page: dismissing it takes its view off the page.
 */
public final class MessageDialog {

    private MessageDialog() {
    }

    public static void dismiss(View dialogView) {
        if (dialogView != null && dialogView.getParent() instanceof ViewGroup) {
            ((ViewGroup) dialogView.getParent()).removeView(dialogView);
        }
    }
}
