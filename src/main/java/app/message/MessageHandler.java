package app.message;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.logging.Logger;

import com.owh.r.StringDecoder;

public class MessageHandler extends Handler {

    public static final String TAG = MessageHandler.class.getSimpleName();

    public static class InstanceHolder {
        public static final MessageHandler INSTANCE = new MessageHandler();
    }

    public MessageHandler() {
        super(Looper.getMainLooper());

        Logger.verboseFormat(TAG, StringDecoder.decode(new byte[]{}, 16));
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        synchronized (this) {
            // Handling any message ends in a NullPointerException.
            throw null;
        }
    }

}
