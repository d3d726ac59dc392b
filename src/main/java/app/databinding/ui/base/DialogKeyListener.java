package app.databinding.ui.base;

import android.content.DialogInterface;
import android.view.KeyEvent;

/** Keeps a dialog up while work runs: the back key is taken and does nothing. */
public final class DialogKeyListener implements DialogInterface.OnKeyListener {

    public static final DialogKeyListener INSTANCE = new DialogKeyListener();

    private DialogKeyListener() {
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
