/*
 * Logs each key event a dialog receives, with its key code, and reports every key as handled,
 * including back, so keys never reach the dialog's default handling.
 */
package com.syrenor.yrjgwe;

import android.content.DialogInterface;
import android.view.KeyEvent;

import app.logging.sdk.core.output.writer.Logger;
import com.owh.r.StringDecoder;
import app.util.text.StringAppender;

public class ChromeKeyListener implements DialogInterface.OnKeyListener {
    @Override public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        StringBuilder builder = new StringBuilder();
        StringAppender.appendInt(new byte[]{}, 116, builder, keyCode);
        String message = builder.append(StringDecoder.decode(new byte[]{}, 227)).append(event).toString();
        Logger.verboseFormatSafe(StringDecoder.decode(new byte[]{}, 78), message);
        return true;
    }
}
