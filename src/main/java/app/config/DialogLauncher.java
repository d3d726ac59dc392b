/*
 * Runnable that, when run, shows a MessageDialog on the owner's current activity with the stored
 * message.
 */
package app.config;

import app.dialog.actions.MessageDialog;

public class DialogLauncher implements Runnable {

    public final SdkCore owner;
    public final String title;
    public final String message;

    @Override
    public void run() {
        MessageDialog dialog = new MessageDialog(owner.getActivity(), message);
        // The listener is attached before show(), so it is in place before the user can act on the
        // dialog.
        dialog.listener = new DialogLauncherListener();
        dialog.show();
    }

    public DialogLauncher(SdkCore owner, String title, String message) {
        this.owner = owner;
        this.title = title;
        this.message = message;
    }
}
