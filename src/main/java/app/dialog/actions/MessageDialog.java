package app.dialog.actions;

import android.app.Activity;
import android.app.AlertDialog;

/** A plain message dialog with one button; the listener hears the button and the dismissal. */
public class MessageDialog {

    /** Told when the dialog's button is pressed or the dialog is closed. */
    public interface Listener {
        default void onConfirm() {
        }

        default void onDismiss() {
        }
    }

    public Listener listener;

    private final Activity activity;
    private final String message;

    public MessageDialog(Activity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    public void show() {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    if (listener != null) listener.onConfirm();
                })
                .create();
        dialog.setOnDismissListener(d -> {
            if (listener != null) listener.onDismiss();
        });
        dialog.show();
    }
}
