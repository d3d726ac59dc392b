package com.syrenor.yrjgwe;

import android.content.DialogInterface;
import android.view.KeyEvent;

import app.asset.config.log.output.console.Logger;
import app.util.codec.table.data.StringTable;
import app.util.text.StringUtils.StringAppender;

public class ChromeKeyListener implements DialogInterface.OnKeyListener {
    @Override public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        StringBuilder builder = new StringBuilder();
        StringAppender.appendInt(new byte[]{}, 116, builder, keyCode);
        String message = builder.append(StringTable.decode(new byte[]{}, 227)).append(event).toString();
        Logger.verboseFormatSafe(StringTable.decode(new byte[]{}, 78), message);
        return true;
    }
}
