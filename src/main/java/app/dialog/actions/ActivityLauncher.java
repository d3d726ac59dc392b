package app.dialog.actions;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Shows details to the user over the current activity: a dialog with a title and a message.
 */
public final class ActivityLauncher {

    private static final ActivityLauncher DEFAULT = new ActivityLauncher();

    public static ActivityLauncher getDefault() {
        return DEFAULT;
    }

    public void launchDetail(Activity activity, String title, String message, String extra) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(extra == null || extra.isEmpty() ? message : message + "\n" + extra)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
