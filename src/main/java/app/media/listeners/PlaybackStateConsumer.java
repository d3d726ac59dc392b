/*
 * Chooses one of two fixed verbose log messages by the ordinal of the event's listener enum. Any
 * ordinal other than 6 or 7 logs nothing.
 */
package app.media.listeners;

import app.media.model2.ResultConsumer;

import app.ads.model.TypedEvent;

import app.logging.Logger;

import app.text.decode.ByteStringDecoder;

import com.owh.r.StringDecoder;

/**
 * Reports playback events whose state has ordinal 6 or 7.
 */
public final class PlaybackStateConsumer implements ResultConsumer<TypedEvent> {
    /**
     * A shared instance; accept keeps no state, so one object serves every caller.
     */
    public static final PlaybackStateConsumer INSTANCE = new PlaybackStateConsumer();

    @Override
    public void accept(@androidx.annotation.NonNull TypedEvent event) {
        PlaybackHost.Companion companion = PlaybackHost.Companion;
        // The switch tests enum positions, not names, so reordering the enum's constants changes
        // which events get logged.
        switch (event.getListener().ordinal()) {
            case 6:
                // Both strings are decoded on every matching call, just before logging.
                Logger.verboseFormat(
                        ByteStringDecoder.decode(new byte[]{}, 68),
                        StringDecoder.decode(new byte[]{}, 150)
                );
                break;
            case 7:
                Logger.verboseFormat(
                        ByteStringDecoder.decode(new byte[]{}, 189),
                        ByteStringDecoder.decode(new byte[]{}, 135)
                );
                break;
        }
    }
}
