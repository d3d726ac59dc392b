/*
 * Implements MessageDialog.Listener without overriding anything, so it adds no behavior of its
 * own.
 */
package app.config;

import app.dialog.actions.MessageDialog;

public class DialogLauncherListener implements MessageDialog.Listener {
}
