/*
 * Implements the Android Animator.AnimatorListener callbacks, each written as a loop that picks
 * the next step from a masked string hash. The cancel, end and repeat callbacks only move through
 * their keys until they reach a return, and they never read the animator. The start callback
 * gathers its parts in a fixed sequence: it touches PrefStore.INSTANCE, gets a Logger.TaggedLogger
 * from PrefStore.openDefaultStore, decodes a tag with StringDecoder, and hands these to the
 * platform logger before returning. The listener keeps no fields, so each callback depends only on
 * locals it creates during that call.
 */
package app.animation.listeners;

import android.animation.Animator;
import app.init.callback.store.PrefStore;
import app.logging.Logger;
import com.owh.r.StringDecoder;

// Each method is a flattened state machine: the hash of stateVar selects the next step.
public final class AnimationStateListener implements Animator.AnimatorListener {
    /**
     * Runs once for each cancellation reported by the Animator; it only steps through keys and
     * returns, and the animator argument is never read.
     */
    @Override
    public void onAnimationCancel(Animator animator) {
        String stateVar = "\u06e8\u06d8\u06e2\u06e0\u06e2\u06e4\u06e6\u06e8\u06d6\u06e5\u06d7\u06e6\u06e2\u06e6\u06e5\u06d7\u06e5\u06d8\u06e0\u06d9\u06dc\u06e6\u06e1\u06db\u06e1\u06dc\u06d6\u06e8\u06ec\u06db\u06e1\u06da\u06e1\u06e2\u06eb\u06dc\u06d8\u06e4\u06d6\u06e0\u06d9\u06dc\u06d7";
        while (true) {
            // hashCode XORed with four constants, which combine into one mask; each case label is
            // the masked hash of one key.
            switch (stateVar.hashCode() ^ 0x73 ^ 0x3d7 ^ 0x2c7 ^ 0xcdf8c8d) {
                case 1196982421:
                    // Sole exit from onAnimationCancel; reached after some number of key changes.
                    return;
                case 1879044075:
                    stateVar = "\u06d8\u06e0\u06db\u06da\u06d6\u06d7\u06e8\u06e8\u06d8\u06d8\u06d8\u06e6\u06d6\u06d8\u06dc\u06dc\u06d6\u06ec\u06e5\u06d8\u06e0\u06e5\u06d8\u06d8\u06d6\u06e1\u06e7\u06d8\u06dc\u06df\u06e1\u06d9\u06e4\u06d7\u06e8\u06e1\u06d8\u06d8\u06d7\u06e4\u06e1\u06d8\u06db\u06ec\u06d7\u06e6\u06d6\u06e4";
                    continue;
                case 1941194927:
                    stateVar = "\u06e0\u06eb\u06e8\u06d9\u06e8\u06db\u06db\u06d7\u06d9\u06e0\u06dc\u06e6\u06d8\u06e0\u06e2\u06d8\u06d8\u06d9\u06d7\u06e8\u06d8\u06e5\u06e5\u06dc\u06e2\u06e5\u06e5\u06d8\u06ec\u06d6\u06db\u06eb\u06e8\u06e6\u06d8\u06e4\u06d7\u06e5\u06d8\u06e7\u06dc\u06d8\u06e7\u06df\u06e5\u06d8\u06d7\u06da\u06d6\u06eb\u06e1\u06df\u06eb\u06e5\u06da\u06db\u06dc\u06da\u06e2\u06df\u06df";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * End callback with the same structure as cancel: a series of key changes leads to a return,
     * and the animator is never read.
     */
    @Override
    public void onAnimationEnd(Animator animator) {
        String stateVar = "\u06e5\u06e5\u06e7\u06d8\u06eb\u06d9\u06d7\u06eb\u06e8\u06e4\u06eb\u06e7\u06d6\u06d8\u06dc\u06db\u06dc\u06e1\u06e5\u06d6\u06d8\u06e7\u06ec\u06e7\u06e0\u06d9\u06dc\u06d8\u06d6\u06e4\u06d8\u06d8\u06d6\u06db\u06d8\u06e6\u06e7\u06d8\u06d9\u06d6\u06df";
        while (true) {
            switch (stateVar.hashCode() ^ 0xb7 ^ 0x3fa ^ 0x33e ^ 0x2aec202) {
                case -1931315863:
                    stateVar = "\u06d8\u06e5\u06d6\u06d8\u06d9\u06d6\u06ec\u06d6\u06e0\u06e8\u06d9\u06eb\u06d8\u06d8\u06e5\u06e2\u06da\u06d9\u06e1\u06dc\u06d7\u06e8\u06da\u06e0\u06df\u06e1\u06e5\u06e1\u06e4\u06d9\u06dc\u06e4\u06e1\u06d8\u06eb\u06d6\u06df\u06d9\u06d8\u06e1\u06d8\u06e4\u06e1\u06e0";
                    continue;
                case -1712764712:
                    // The only return in onAnimationEnd; the other cases continue the loop.
                    return;
                case 1550153182:
                    stateVar = "\u06e0\u06d6\u06db\u06db\u06e2\u06e5\u06d8\u06e1\u06e4\u06e4\u06e5\u06e1\u06e0\u06dc\u06e7\u06d8\u06d6\u06df\u06e6\u06e1\u06e2\u06e1\u06e0\u06e5\u06e8\u06d8\u06e4\u06da\u06d6\u06d8\u06e5\u06df\u06dc\u06db\u06da\u06e7\u06e2\u06e7\u06e6\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Repeat callback; it runs each time the Animator starts another cycle and only walks its keys
     * until it returns.
     */
    @Override
    public void onAnimationRepeat(Animator animator) {
        String stateVar = "\u06eb\u06d9\u06d8\u06d8\u06e5\u06df\u06e6\u06e4\u06da\u06e2\u06e4\u06e4\u06d9\u06ec\u06e0\u06e0\u06ec\u06e5\u06d8\u06d9\u06e8\u06e1\u06e7\u06e6\u06e1\u06d8\u06dc\u06db\u06dc\u06d8\u06e5\u06da\u06d9\u06e5\u06db\u06d9\u06e1\u06e5\u06ec";
        while (true) {
            switch (stateVar.hashCode() ^ 0x305 ^ 0x1b6 ^ 0x1dd ^ 0xc1b736f1) {
                case -1603253100:
                    stateVar = "\u06e4\u06e8\u06d8\u06d9\u06e1\u06ec\u06df\u06d9\u06eb\u06d7\u06e6\u06d8\u06d9\u06e8\u06e7\u06d8\u06db\u06e5\u06e2\u06e8\u06e0\u06e6\u06d8\u06e5\u06eb\u06e8\u06d8\u06dc\u06dc\u06e0\u06e8\u06e7\u06d8\u06e1\u06e0\u06ec\u06d8\u06d9";
                    continue;
                case -1497927846:
                    // Only exit from onAnimationRepeat.
                    return;
                case -166242501:
                    stateVar = "\u06d6\u06df\u06e5\u06d9\u06d8\u06d8\u06d8\u06d7\u06e0\u06e2\u06e0\u06e1\u06e7\u06db\u06db\u06da\u06e8\u06d6\u06e2\u06ec\u06e6\u06e7\u06d8\u06da\u06e5\u06e6\u06dc\u06d9\u06e8\u06e7\u06d6\u06eb\u06e2\u06e4\u06d6\u06e5\u06d8\u06e4\u06e2\u06d6\u06d8\u06e5\u06e8\u06d6";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Start callback; tag and logger are locals that must be filled by earlier steps before the
     * logging step uses them.
     */
    @Override
    public void onAnimationStart(Animator animator) {
        String stateVar = "\u06d9\u06e2\u06e1\u06d8\u06d6\u06dc\u06e2\u06e5\u06e2\u06e5\u06d8\u06d6\u06e5\u06db\u06df\u06e1\u06e4\u06dc\u06e7\u06e8\u06eb\u06e0\u06e6\u06d8\u06e6\u06e1\u06df\u06df\u06e4\u06e4\u06df\u06db\u06e4";
        // Starts out null and is set only by the decoding step, so if that step has not run, the
        // log call receives a null tag.
        String tag = null;
        // Starts out null; the logging step dereferences it, so the step that assigns it must come
        // earlier in the chain or the call throws NullPointerException.
        Logger.TaggedLogger logger = null;
        while (true) {
            switch (stateVar.hashCode() ^ 0x35c ^ 0xb ^ 0x225 ^ 0xa97e69e3) {
                case -1214189460:
                    {
                        // The first read of PrefStore.INSTANCE forces PrefStore's class
                        // initialization before openDefaultStore is called on it.
                        PrefStore prefStore = PrefStore.INSTANCE;
                        stateVar = "\u06ec\u06d7\u06e0\u06ec\u06e2\u06dc\u06d9\u06e4\u06d6\u06d8\u06d6\u06eb\u06e4\u06d8\u06db\u06df\u06df\u06e0\u06d6\u06d7\u06ec\u06e5\u06d7\u06e2\u06e7\u06d6\u06d8\u06e2\u06e5\u06ec";
                        continue;
                    }
                case -745196559:
                    // Decoded again on every start callback; the byte array and the number 164 go
                    // to StringDecoder exactly as written, and the result is used only as the log
                    // tag.
                    tag = StringDecoder.decode(new byte[]{90, 101, 57, 70, 114,
                            122, 79, 50, 121, 119, 53, 118, 98, 84, 98, 67, 54, 57, 88, 101, 74, 115, 103, 68, 49, 100,
                            70, 114, 67, 100, 89, 52, 10}, 164);
                    stateVar = "\u06d8\u06d8\u06db\u06e8\u06d6\u06d8\u06e6\u06db\u06e4\u06db\u06e2\u06e1\u06e8\u06d6\u06d8\u06e6\u06e7\u06e8\u06d8\u06d8\u06d6\u06dc\u06d7\u06e1\u06e8\u06d9\u06da\u06e8\u06d8\u06db\u06e4\u06d6\u06d7\u06dc\u06e4\u06d9\u06db\u06dc\u06e7\u06eb\u06e5\u06dc\u06eb\u06e6\u06d8";
                    continue;
                case 814205137:
                    // Only exit from onAnimationStart; any logging has already happened in steps
                    // taken before it.
                    return;
                case 1251498938:
                    stateVar = "\u06dc\u06d9\u06e2\u06e4\u06eb\u06e2\u06eb\u06dc\u06dc\u06d8\u06da\u06e7\u06d9\u06df\u06e0\u06e0\u06ec\u06d7\u06d9\u06e8\u06d6\u06d6\u06d8\u06db\u06e6\u06e6\u06d8\u06e8\u06df\u06d9\u06e4\u06d8\u06d8\u06d6\u06d9\u06d7\u06d6\u06e8\u06e1";
                    continue;
                case 1486612032:
                    // Gets the logger from PrefStore's static openDefaultStore, so the logger's
                    // lifetime and sharing are controlled by PrefStore and not by this listener.
                    logger = PrefStore.openDefaultStore();
                    stateVar = "\u06df\u06e4\u06e7\u06dc\u06e2\u06d6\u06d8\u06e8\u06df\u06ec\u06e5\u06e2\u06e6\u06e0\u06d6\u06e1\u06e2\u06d6\u06e1\u06d8\u06e5\u06e7\u06d8\u06eb\u06d9\u06e5\u06e6\u06e4\u06e5\u06d8\u06e2\u06e5\u06e0\u06e6\u06db\u06da\u06db\u06e6\u06ec\u06d6\u06d6\u06e5\u06eb\u06e6\u06d9\u06e8\u06e6\u06d6\u06e6\u06db\u06e1\u06e5\u06eb\u06e6\u06d8\u06da\u06e1\u06db";
                    continue;
                case 1541362323:
                    stateVar = "\u06e4\u06d7\u06dc\u06d8\u06d6\u06e4\u06d9\u06ec\u06db\u06d7\u06e0\u06d7\u06eb\u06e4\u06eb\u06d7\u06e6\u06eb\u06e1\u06e8\u06eb\u06eb\u06e5\u06ec\u06e5\u06d8\u06d8\u06dc\u06d8\u06d6\u06d8\u06eb\u06d7\u06e6\u06dc\u06e5\u06d8";
                    continue;
                case 1640684221:
                    // The third argument is null, so no Throwable goes with the entry; this relies
                    // on logger having been set by the openDefaultStore step.
                    logger.getPlatformLogger().log("", tag, null);
                    stateVar = "\u06e0\u06da\u06e4\u06ec\u06d9\u06ec\u06df\u06d9\u06d8\u06e1\u06e6\u06db\u06e7\u06d6\u06d8\u06d8\u06da\u06d6\u06d8\u06d8\u06e1\u06eb\u06e6\u06dc\u06e5\u06d8\u06e6\u06e8\u06d9\u06ec\u06e4\u06dc\u06e0\u06db\u06d6\u06db\u06e1\u06e1\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }
}
