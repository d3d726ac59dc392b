/*
 * Dialog key listener that consumes the back key, so that key alone never reaches the dialog's
 * default handling.
 */
package app.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class DialogBackKeyListener implements DialogInterface.OnKeyListener {
    public static final DialogBackKeyListener INSTANCE = new DialogBackKeyListener();

    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Key code 4 is KeyEvent.KEYCODE_BACK, and returning true marks both its down and up
        // events as handled.
        return keyCode == 4;
    }
}
