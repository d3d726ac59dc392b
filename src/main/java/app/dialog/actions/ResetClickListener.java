package app.dialog.actions;

import android.content.DialogInterface;

import com.syrenor.yrjgwe.WebViewActivity;

/**
 * The download dialog's "no": closes the dialog and forgets the address, so the next download asks again.
 */
public class ResetClickListener implements DialogInterface.OnClickListener {

    private final WebViewActivity.DownloadHandler handler;

    public ResetClickListener(WebViewActivity.DownloadHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        handler.dialog = null;
        handler.downloadUrl = null;
    }
}
