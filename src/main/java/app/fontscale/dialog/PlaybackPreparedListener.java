/*
 * When a MediaPlayer finishes preparing, this logs a verbose message whose tag and text
 * StringDecoder decodes at runtime. The shared INSTANCE can be registered as the prepared
 * listener.
 */
package app.fontscale.dialog;

import android.media.MediaPlayer;

import app.logging.Logger;


import com.owh.r.StringDecoder;

public final class PlaybackPreparedListener
        implements MediaPlayer.OnPreparedListener {

    public static final PlaybackPreparedListener INSTANCE = new PlaybackPreparedListener();

    @Override
    public final void onPrepared(MediaPlayer player) {

        int state = VideoDialog.INITIAL_STATE;

        String tag = StringDecoder.decode(new byte[]{}, 158);

        String msg = StringDecoder.decode(new byte[]{}, 242);

        Logger.verboseFormat(tag, msg);

    }

}
