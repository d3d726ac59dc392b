/*
 * On click, chooses a message text and, when it is non-empty, shows a non-cancelable dialog with a
 * title, a scrollable message and a dismiss button. Mode 3 uses a bundled string resource when
 * ConfigHolder's image mode differs from 3. Otherwise the text comes from a decrypted stored
 * string, then UploadConfig's text, with mode 3 falling back to the resource again. The mode and
 * the chosen text are written to the debug log.
 */
package app.splash.view;

import android.app.Dialog;
import android.content.Context;
import android.rfvacoy.attvwjuz.R;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.asset.config.Logger;
import app.report.upload.UploadConfig;
import app.util.text.StringAppender;
import app.strings.decode.ByteDecoder;

import com.lannerex.crypto.SecureStrings;
import com.owh.r.StringDecoder;

public class InfoDialogClickListener implements View.OnClickListener {

    public final ConfigHolder owner;
    public final Context context;
    public final int mode;

    @Override
    public void onClick(View v) {
        Context context = this.context;
        int mode = this.mode;
        StringBuilder builder = new StringBuilder();
        String modeText = StringAppender.appendNumber(new byte[]{}, 64, builder, mode);
        Logger.logDebug(ByteDecoder.decode(new byte[]{}, 139), modeText);

        String message;
        // handle image mode 3 special case
        int imageMode = ConfigHolder.getInstance().getImageMode();

        // Example: mode 3 with image mode 2 takes the resource at once, while mode 3 with image
        // mode 3 goes through the stored-text path below.
        if (mode == 3 && imageMode != mode) {
            message = context.getResources().getString(R.string.qgx);
        } else {
            message = SecureStrings.decryptString(StringDecoder.decode(new byte[]{}, 199));
            // An empty decrypted result falls back to UploadConfig's text.
            if (TextUtils.isEmpty(message)) {
                message = UploadConfig.getInstance().text;
            }
            StringBuilder messageBuilder = new StringBuilder();
            String messageText = StringAppender.appendText(new byte[]{}, 166, messageBuilder, message);
            Logger.logDebug(StringDecoder.decode(new byte[]{}, 43), messageText);

            // Only mode 3 gets the resource as a last fallback; other modes stay empty here and
            // show nothing.
            if (mode == 3 && TextUtils.isEmpty(message)) {
                message = context.getResources().getString(R.string.qgx);
            }
        }

        // check return message value
        if (!TextUtils.isEmpty(message)) {
            Dialog dialog = new Dialog(context, R.style.y1i);
            View view = LayoutInflater.from(context).inflate(R.layout.kxc, null);
            TextView title = view.findViewById(R.id.fkv);
            title.setText(context.getResources().getString(R.string.jpg));
            TextView content = view.findViewById(R.id.hz_);

            content.setScrollbarFadingEnabled(false);
            // Caps the message at half the screen height, for example 960 px on a 1920 px display,
            // with longer text scrolling inside the view.
            content.setMaxHeight((int) (context.getResources().getDisplayMetrics().heightPixels * 0.5));
            content.setMovementMethod(ScrollingMovementMethod.getInstance());
            content.setText(message);

            TextView dismiss = view.findViewById(R.id.dgj);
            // The dismiss button is the only way to close the dialog, since back and outside
            // touches are disabled below.
            dismiss.setOnClickListener(new DismissClickListener(dialog));

            dialog.setContentView(view);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
            // Window attributes are changed after show(), once the dialog's window exists.
            Window window = dialog.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            // Width is 80% of the screen, for example 864 px on a 1080 px display; height -2 is
            // WRAP_CONTENT.
            params.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
            params.height = -2;
            window.setAttributes(params);
        }
    }

    public InfoDialogClickListener(ConfigHolder owner, Context context, int mode) {
        this.owner = owner;
        this.context = context;
        this.mode = mode;
    }

}
