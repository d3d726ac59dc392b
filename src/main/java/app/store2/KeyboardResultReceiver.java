/*
 * Handles the result of a soft keyboard request. When the keyboard is reported as hidden, it
 * toggles the keyboard through the input method service obtained from the application.
 */
package app.store2;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.view.inputmethod.InputMethodManager;

import com.owh.r.StringDecoder;

public final class KeyboardResultReceiver extends ResultReceiver {
    public KeyboardResultReceiver(Handler handler) {
        super(handler);
    }

    @Override
    public void onReceiveResult(int resultCode, Bundle resultData) {
        // Only the two hidden results act; any other result code leaves the keyboard alone.
        if (resultCode == InputMethodManager.RESULT_UNCHANGED_HIDDEN || resultCode == InputMethodManager.RESULT_HIDDEN) {
            Object systemService = AppContextHolder.INSTANCE.getApplication().getSystemService(StringDecoder.decode(new byte[]{}, 177));
            if (systemService == null) {
                // A missing service fails with an exception rather than being silently skipped.
                throw new NullPointerException(StringDecoder.decode(new byte[]{}, 70));
            }
            ((InputMethodManager) systemService).toggleSoftInput(0, 0);
        }
    }
}
