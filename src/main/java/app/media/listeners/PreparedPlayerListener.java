/*
 * Writes a fixed verbose log message each time a MediaPlayer finishes preparing. The player passed
 * in is not read.
 */
package app.media.listeners;

import android.media.MediaPlayer;

import app.logging.Logger;

import app.text.decode.ByteStringDecoder;

import com.owh.r.StringDecoder;

public final class PreparedPlayerListener implements MediaPlayer.OnPreparedListener {
    public static final PreparedPlayerListener INSTANCE = new PreparedPlayerListener();

    @Override
    public void onPrepared(MediaPlayer mp) {
        PlayerHost.Companion companion = PlayerHost.Companion;

        // Both strings are decoded again on each call.
        Logger.verboseFormat(
                ByteStringDecoder.decode(new byte[]{}, 148),
                StringDecoder.decode(new byte[]{}, 100)
        );
    }
}
