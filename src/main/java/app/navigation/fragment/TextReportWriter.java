/*
 * Turns typed events into warning log lines and notifications to the source fragment's state
 * observer. Each event is logged with the fragment's primaryText tag, a decoded message and the
 * event itself. A switch on the event listener's ordinal then picks a branch: ordinals 3, 4, 6 and
 * 7 each log one more decoded message and call onPlaying, onPaused, onStopped or onCompleted on
 * the fragment's delegate when it is non-null. Ordinals 6 and 7 also call refreshState on the
 * fragment, and any other ordinal stops after the first log line.
 */
package app.navigation.fragment;

import java.nio.charset.Charset;

import app.ads.model.TypedEvent;
import app.init.callback.store.PrefStore;
import app.logging.Logger;
import app.media.model2.ResultConsumer;
import app.strings.decode.ByteDecoder;
import app.session.state.StateObserver;
import com.owh.r.StringDecoder;
import app.util.text.StringUtils;
import kotlin.text.Charsets;

public final class TextReportWriter implements ResultConsumer {
    /**
     * The fragment whose delegate is notified and whose refreshState is called. It is set once by
     * the constructor.
     */
    public final CacheFragment source;

    public TextReportWriter(CacheFragment source) {
        this.source = source;
    }

    @Override
    public final void accept(Object o) {
        CacheFragment fragment = this.source;
        // A non-TypedEvent argument throws ClassCastException before anything is logged. A null
        // argument passes the cast and is logged as "null", but the switch then throws
        // NullPointerException.
        TypedEvent typedEvent = (TypedEvent) o;

        // A logger is fetched anew for every log line, here and in each branch.
        Logger.TaggedLogger logger = PrefStore.openDefaultStore();
        StringBuilder builder = new StringBuilder();
        // The tag is read once, so every line logged by this call starts with the same value.
        String tag = CacheFragment.primaryText;
        builder.append(tag);
        builder.append(' ');
        byte[] bytes = new byte[]{102, 14, 97, 22, 87, 51, 19, 114, 22, 68, 33, 82, 39, 75, 63};
        // the encoded message bytes are decoded in place before use
        ByteDecoder.decode(bytes, 21);
        // Every decoded message in this method is built as UTF-8 with this one charset.
        Charset charSet = Charsets.UTF_8;
        builder.append(new String(bytes, charSet));
        builder.append(typedEvent);
        logger.logWarn(builder.toString());

        // dispatch on the ordinal of the event type
        switch (typedEvent.getListener().ordinal()) {
            case 3: {
                Logger.TaggedLogger playingLogger = PrefStore.openDefaultStore();
                StringBuilder playingText = new StringBuilder();
                playingText.append(tag);
                playingText.append(' ');
                byte[] playingBytes = new byte[]{54, 88, 29, 101, 21, 122, 9, 108, 8};
                ByteDecoder.decode(playingBytes, 89);
                playingText.append(new String(playingBytes, charSet));
                playingText.append(' ');
                playingLogger.logWarn(playingText.toString());
                // The delegate is read at the time of the event, so it may be set or cleared
                // between events. A null delegate only skips the notification.
                StateObserver playingObserver = fragment.delegate;
                if (playingObserver != null) {
                    playingObserver.onPlaying();
                }
                break;
            }
            case 4: {
                Logger.TaggedLogger pausedLogger = PrefStore.openDefaultStore();
                StringBuilder pausedText = new StringBuilder();
                pausedText.append(tag);
                pausedText.append(' ');
                byte[] pausedBytes = new byte[]{-47, -65, -4, -112, -7, -102, -15, -108, -16};
                ByteDecoder.decode(pausedBytes, 190);
                pausedText.append(new String(pausedBytes, charSet));
                pausedText.append(' ');
                pausedLogger.logWarn(pausedText.toString());
                StateObserver pausedObserver = fragment.delegate;
                if (pausedObserver != null) {
                    pausedObserver.onPaused();
                }
                break;
            }
            case 6: {
                Logger.TaggedLogger stoppedLogger = PrefStore.openDefaultStore();
                StringBuilder stoppedText = new StringBuilder();
                stoppedText.append(tag);
                stoppedText.append(' ');
                byte[] stoppedBytes = new byte[]{-25, -119, -54, -90, -55, -70, -33, -69};
                ByteDecoder.decode(stoppedBytes, 136);
                stoppedText.append(new String(stoppedBytes, charSet));
                stoppedText.append(' ');
                stoppedLogger.logWarn(stoppedText.toString());
                StateObserver stoppedObserver = fragment.delegate;
                if (stoppedObserver != null) {
                    stoppedObserver.onStopped();
                }
                // This runs after the observer has been notified, and it runs even when no
                // observer is set.
                fragment.refreshState();
                break;
            }
            case 7: {
                Logger.TaggedLogger completedLogger = PrefStore.openDefaultStore();
                // Unlike the other branches, this one starts its builder through
                // StringAppender.create. It then appends a StringDecoder result where the others
                // append a space.
                StringBuilder completedText = StringUtils.StringAppender.create(tag);
                completedText.append(StringDecoder.decode(new byte[]{115, 112, 73, 61, 10}, 89));
                byte[] completedBytes = new byte[]{-48, -66, -5, -119, -5, -108, -26};
                ByteDecoder.decode(completedBytes, 191);
                completedText.append(new String(completedBytes, charSet));
                completedText.append(' ');
                completedLogger.logWarn(completedText.toString());
                StateObserver completedObserver = fragment.delegate;
                if (completedObserver != null) {
                    completedObserver.onCompleted();
                }
                fragment.refreshState();
                break;
            }
            // Any other ordinal produces no further logging, notification or refresh.
            default:
                break;
        }
    }
}
