/*
 * Supplies one shared ResultConsumer whose setup and accept both run as dispatch loops over string
 * keys. The static initializer builds the object that is published as INSTANCE. Each call to
 * accept walks its own chain of steps, which include casting the value to Severity and reading
 * ImagePreviewFragment.Companion, until a step returns. Apart from INSTANCE the class keeps no
 * fields, so separate calls share no mutable state.
 */
package app.animation.consumers;

import app.media.model2.ResultConsumer;
import app.session.state.Severity;

// Flattened state machine: the hash of stateVar selects the next step.
public final class StartConsumer implements ResultConsumer<Object> {
    /**
     * Written exactly once, at the end of the static initializer, from the local instance; it is
     * non-null only if the creating step ran before the step that ends the loop.
     */
    public static final StartConsumer INSTANCE;

    static {
        // Initial key: its hash, mixed with the constants below, picks the first case, and every
        // case either stores a new key and loops again or leaves the loop.
        String stateVar = "\u06db\u06d7\u06d6\u06e2\u06df\u06d7\u06e6\u06d8\u06d8\u06e5\u06df\u06d8\u06d8\u06d8\u06d7\u06e8\u06d8\u06e6\u06e5\u06e8\u06da\u06d9\u06eb\u06e6\u06e5\u06dc\u06df\u06e7\u06db\u06db\u06dc\u06d8";
        StartConsumer instance = null;
        while (true) {
            // XOR is associative and commutative, so the four constants act as one combined mask
            // on hashCode; a case matches only when the masked hash equals its label exactly.
            switch (stateVar.hashCode() ^ 0x39e ^ 0x26c ^ 0x12e ^ 0x5da82ae9) {
                case 1168810991:
                    // This break leaves only the switch; the break that follows the switch is what
                    // ends the while loop.
                    break;
                case 2131146202:
                    // The object is built inside the loop, so INSTANCE depends on this case being
                    // visited.
                    instance = new StartConsumer();
                    stateVar = "\u06dc\u06dc\u06e7\u06d8\u06d7\u06d6\u06df\u06e1\u06d9\u06e6\u06e5\u06e4\u06e8\u06d8\u06e7\u06dc\u06d9\u06d9\u06e4\u06e4\u06e6\u06d7\u06e6\u06d6\u06e6\u06eb\u06e4\u06db\u06e1\u06eb\u06df\u06da\u06e0\u06d9\u06d6\u06db\u06e0\u06db\u06d7\u06da\u06e1\u06e5\u06e2\u06d7";
                    continue;
                default:
                    continue;
            }
            // Only reachable from a case that breaks out of the switch, because every other branch
            // continues the loop.
            break;
        }
        INSTANCE = instance;
    }

    @Override
    public final void accept(Object value) {
        // Fresh key on every call, so each call to accept walks the chain from the same start.
        String stateVar = "\u06da\u06ec\u06e1\u06d8\u06eb\u06df\u06e5\u06ec\u06ec\u06eb\u06ec\u06e4\u06d8\u06d8\u06e0\u06dc\u06ec\u06db\u06db\u06d6\u06d8\u06d6\u06db\u06e6\u06d8\u06e1\u06da\u06e1\u06d8\u06db\u06e7\u06dc\u06d8\u06d7\u06d7\u06d6\u06e6\u06d6\u06e2\u06db\u06e6\u06d6\u06d7\u06d7\u06e8\u06d6\u06db\u06d6\u06d8";
        while (true) {
            switch (stateVar.hashCode() ^ 0x1ff ^ 0x1bb ^ 0x2b0 ^ 0x35fee1e6) {
                case -1971897083:
                    stateVar = "\u06dc\u06eb\u06d9\u06e6\u06eb\u06e7\u06d6\u06da\u06d9\u06e2\u06d8\u06e8\u06d6\u06d8\u06dc\u06da\u06e6\u06e8\u06d7\u06e5\u06d8\u06e2\u06d9\u06e1\u06d7\u06e5\u06d6\u06e0\u06d6\u06dc";
                    continue;
                case -1399992428:
                    stateVar = "\u06e7\u06da\u06e4\u06e4\u06da\u06d8\u06e8\u06e5\u06da\u06e1\u06e5\u06e4\u06dc\u06eb\u06d6\u06d8\u06e0\u06dc\u06e6\u06d8\u06e4\u06db\u06e5\u06d8\u06eb\u06e2\u06ec\u06e0\u06e4\u06e4\u06e2\u06e0\u06dc\u06d8\u06d8\u06e8\u06e0\u06d9\u06e0\u06eb\u06dc\u06db\u06da\u06eb\u06e0\u06d9\u06db\u06e0\u06df\u06db\u06e0\u06d7";
                    continue;
                case -670837229:
                    // The only way out of accept; what the method does is whatever the steps taken
                    // before this return did.
                    return;
                case 193898358:
                    {
                        // Reading this static field triggers class initialization of
                        // ImagePreviewFragment on first access, if it has not already happened.
                        ImagePreviewFragment.Companion companion = ImagePreviewFragment.Companion;
                        stateVar = "\u06eb\u06d8\u06df\u06da\u06e2\u06dc\u06d8\u06e4\u06e7\u06e5\u06dc\u06e7\u06e2\u06e4\u06e7\u06df\u06e4\u06d6\u06d7\u06d6\u06da\u06e7\u06e6\u06e8\u06e1\u06d8\u06df\u06e0\u06d7\u06e6\u06e7\u06d8\u06e1\u06d8\u06d7\u06d7\u06da\u06db";
                        continue;
                    }
                case 1580238311:
                    {
                        // A null value passes this cast, and a non-null value of any type other
                        // than Severity throws ClassCastException here.
                        Severity severity = (Severity) value;
                        stateVar = "\u06e5\u06d7\u06dc\u06e8\u06e8\u06dc\u06d8\u06e4\u06df\u06d6\u06d6\u06e0\u06d6\u06e4\u06eb\u06e4\u06e2\u06d7\u06e8\u06d8\u06e6\u06df\u06d8\u06d8\u06e2\u06e7\u06db\u06e6\u06e6\u06e5\u06d8\u06e4\u06e0\u06e8\u06d8\u06e0\u06eb\u06e5\u06d8\u06e1\u06df\u06d7\u06e1\u06e0\u06e5\u06d8\u06dc\u06e0\u06d7\u06d6\u06ec\u06da\u06dc\u06d6\u06e7\u06d8\u06d7\u06ec\u06e2\u06db\u06d7\u06e5\u06d8";
                        continue;
                    }
                default:
                    continue;
            }
        }
    }
}
