/*
 * Provides a single shared ResultConsumer, built once during class initialization and published as
 * INSTANCE. Its accept method runs a loop that moves from step to step by matching a masked string
 * hash against fixed labels. Along the way the steps cast the incoming value to Severity and read
 * ImagePreviewFragment.Companion, and one step ends the call. Besides INSTANCE the class holds no
 * state, so calls do not affect one another.
 */
package app.animation.consumers;

import app.media.model2.ResultConsumer;
import app.session.state.Severity;

// Flattened state machine: the hash of stateVar selects the next step.
public final class StopConsumer implements ResultConsumer<Object> {
    /**
     * Assigned from the local instance once the loop in the static block finishes; it stays null
     * if the exiting case is reached before the constructing case.
     */
    public static final StopConsumer INSTANCE;

    static {
        // Starting key for class setup; the masked hash of each key selects which case runs next.
        String stateVar = "\u06d7\u06d8\u06df\u06db\u06d9\u06e0\u06e4\u06db\u06e1\u06e7\u06d8\u06dc\u06eb\u06e8\u06d7\u06e4\u06da\u06e6\u06e8\u06e8\u06e6\u06e2\u06db\u06e2\u06d6\u06d9\u06d8\u06d8\u06e5\u06d8\u06e8\u06df\u06da\u06d7\u06d6\u06e8\u06d8\u06e6\u06e5\u06e2\u06e8\u06e2\u06e5\u06d8\u06d9\u06d6\u06e5\u06eb\u06d9\u06e8\u06d8";
        StopConsumer instance = null;
        while (true) {
            // The four XOR constants fold into a single mask, so each step is selected only by the
            // value of stateVar.hashCode() with that mask applied.
            switch (stateVar.hashCode() ^ 0x2c8 ^ 0xe9 ^ 0x2f5 ^ 0x44e0c61a) {
                case -1217845670:
                    // Construction happens inside the dispatch loop, and the next key is set right
                    // afterward so that the loop moves on.
                    instance = new StopConsumer();
                    stateVar = "\u06e6\u06d9\u06d8\u06d8\u06e7\u06da\u06db\u06e0\u06d6\u06df\u06d7\u06e6\u06e1\u06d8\u06e6\u06e1\u06d6\u06d9\u06d7\u06d6\u06dc\u06e4\u06e1\u06d8\u06ec\u06e6\u06e1\u06d8\u06db\u06e5\u06d8\u06d8\u06d8\u06e4\u06e7";
                    continue;
                case -145592188:
                    // Exits the switch; the break just after the switch then leaves the loop, so
                    // this case ends setup.
                    break;
                default:
                    continue;
            }
            break;
        }
        INSTANCE = instance;
    }

    @Override
    public final void accept(Object value) {
        // Each call starts from this same key, and the loop keeps no progress between calls.
        String stateVar = "\u06e7\u06eb\u06e5\u06e0\u06d9\u06eb\u06d9\u06e1\u06da\u06e2\u06e5\u06dc\u06d8\u06e1\u06da\u06ec\u06e8\u06e1\u06e8\u06d7\u06da\u06e4\u06e4\u06e7\u06e6\u06d7\u06e2\u06ec\u06e7\u06e8\u06db\u06eb\u06df\u06d9\u06db\u06e1\u06d8\u06e7\u06d8\u06e5\u06e0\u06d8\u06e5\u06d8";
        while (true) {
            switch (stateVar.hashCode() ^ 0x2fc ^ 0x16d ^ 0xe6 ^ 0x2a7c5bbe) {
                case -1635375388:
                    // The single return in accept; every other case assigns a new key and
                    // continues.
                    return;
                case -1396059150:
                    stateVar = "\u06e1\u06e7\u06e5\u06d8\u06e8\u06e6\u06df\u06d8\u06e5\u06e8\u06d8\u06e8\u06d8\u06e8\u06da\u06e5\u06d8\u06db\u06d9\u06e5\u06d8\u06e7\u06eb\u06d8\u06db\u06e1\u06eb\u06dc\u06eb\u06e1\u06d8\u06d6\u06e6\u06e2\u06d9\u06d9\u06df\u06e6\u06dc\u06d8\u06d9\u06e0\u06e6\u06e2\u06da\u06e4\u06e8\u06ec\u06df\u06dc\u06d9\u06e8\u06d8";
                    continue;
                case -634092042:
                    {
                        // Throws ClassCastException if value is a non-null object of another type;
                        // null is accepted by the cast.
                        Severity severity = (Severity) value;
                        stateVar = "\u06e6\u06d9\u06dc\u06da\u06db\u06e0\u06e2\u06da\u06d8\u06d8\u06d7\u06d8\u06eb\u06e4\u06e0\u06e8\u06db\u06df\u06dc\u06e8\u06d6\u06e8\u06d8\u06e8\u06e6\u06e5\u06dc\u06e4\u06da\u06e6\u06e2\u06e5\u06d8\u06e2\u06e5\u06e5\u06e5\u06e6\u06eb\u06e6\u06e1\u06e5\u06d8\u06dc\u06d9\u06e2";
                        continue;
                    }
                case -193778207:
                    stateVar = "\u06e5\u06eb\u06dc\u06d8\u06dc\u06db\u06e6\u06e2\u06da\u06ec\u06d6\u06e8\u06e5\u06d8\u06dc\u06e0\u06d7\u06da\u06db\u06d9\u06eb\u06d9\u06d8\u06db\u06d7\u06e6\u06d9\u06e0\u06e2\u06e7\u06e2\u06d8\u06dc\u06e6\u06d7\u06d7\u06d6\u06ec\u06e2\u06e8\u06d6\u06d7\u06ec\u06e2\u06e5\u06d7\u06d7\u06d9\u06d8\u06d8\u06e6\u06dc\u06e5\u06e0\u06e2\u06e4";
                    continue;
                case 1976236454:
                    {
                        // The first access to this static field can run ImagePreviewFragment's
                        // static initialization.
                        ImagePreviewFragment.Companion companion = ImagePreviewFragment.Companion;
                        stateVar = "\u06e2\u06e6\u06e6\u06e1\u06df\u06e0\u06d9\u06e5\u06e8\u06d8\u06e7\u06d7\u06e1\u06d8\u06ec\u06e2\u06dc\u06d8\u06e8\u06d9\u06eb\u06e8\u06ec\u06e1\u06e4\u06e5\u06d9\u06d8\u06df\u06e8\u06d8\u06d9\u06e6\u06e1\u06e6\u06db\u06e2\u06db\u06db\u06e5\u06df\u06da\u06d6\u06d8\u06e4\u06e6\u06db\u06da\u06eb\u06e1\u06df\u06e4\u06db";
                        continue;
                    }
                default:
                    continue;
            }
        }
    }
}
