package app.dialog.actions;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.syrenor.yrjgwe.WebViewActivity;

/**
 * The download dialog's "yes": hands the file's address to the system (a browser or download manager) and closes the dialog.
 */
public class SubmitClickListener implements DialogInterface.OnClickListener {

    private final WebViewActivity.DownloadHandler handler;

    public SubmitClickListener(WebViewActivity.DownloadHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        handler.dialog = null;
        String url = handler.downloadUrl;
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            ((android.app.Dialog) dialog).getContext().startActivity(intent);
        } catch (RuntimeException ignored) {
            // no app can open the address
        }
    }
}
