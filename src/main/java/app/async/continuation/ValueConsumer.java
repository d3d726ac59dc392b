/*
 * Provides one shared ResultConsumer, built in the static initializer and exposed as INSTANCE; its
 * accept method may cast the argument to Integer but does not keep the result. The initializer and
 * accept each run a loop that switches on a mixed hash of a local string. Each case reassigns that
 * string or leaves the loop, so the string's contents alone decide the next branch.
 */
package app.async.continuation;

import app.media.model2.ResultConsumer;

public final class ValueConsumer implements ResultConsumer {

    /**
     * Assigned once, at the end of the static block, from a local variable. It stays null if the
     * loop leaves through its break case without first passing through the case that constructs
     * the instance.
     */
    public static final ValueConsumer INSTANCE;

    static {
        // Starting state. Each pass recomputes s.hashCode(), so only the current string decides
        // which case runs next.
        String s = "\u06d6\u06dc\u06e6\u06dc\u06d7\u06d8\u06d8\u06e2\u06e5\u06e7\u06d8\u06e1\u06da\u06e8\u06d7\u06df\u06db\u06eb\u06ec\u06eb\u06e5\u06eb\u06eb\u06e5\u06e2\u06d9\u06df\u06e5\u06d7\u06db\u06d6\u06d9\u06e1\u06e7\u06e6\u06e7\u06d9\u06df\u06ec\u06e4\u06ec\u06e7\u06e5\u06d8\u06d6\u06db\u06db\u06e6\u06e7\u06e5\u06e6\u06e2\u06e1\u06d7\u06eb\u06dc\u06d8";
        ValueConsumer instance = null;
        // Control flow is dispatched on the hash of the state string.
        while(true) {
            // The four XOR constants are fixed, so each state string maps to a single label. A
            // hash that matches no label goes to default, which loops again with s unchanged.
            switch (s.hashCode() ^ 0x36 ^ 0x3EF ^ 0x18D ^ 0x2D87CE44) {
                case 661713897:{
                    // The only place an instance is created. Replacing s afterwards moves the loop
                    // to another case instead of constructing again.
                    instance = new ValueConsumer();
                    s = "\u06e8\u06d6\u06e8\u06e5\u06e8\u06e2\u06dc\u06e0\u06da\u06e0\u06da\u06d9\u06d7\u06eb\u06e0\u06d8\u06d6\u06e8\u06df\u06df\u06e8\u06d6\u06e8\u06e7\u06d8\u06e2\u06e7\u06d8\u06d7\u06e5\u06e5\u06e7\u06e4\u06dc\u06d8\u06e4\u06d7\u06eb\u06d6\u06e0\u06d8\u06d8\u06eb\u06e1\u06d8\u06e2\u06eb\u06da\u06d8\u06eb\u06e7\u06da\u06db\u06da\u06e8\u06e8\u06e8";
                    continue;
                }
                case 1929656862:{
                    // This break leaves only the switch; the break after the switch then ends the
                    // while loop.
                    break;
                }
                default:
                    continue;
            }
            break;
        }
        // Going through a local lets the final field be written exactly once, after the loop has
        // finished.
        INSTANCE = instance;
    }
    
    @Override
    public final void accept(Object o) {
        // The return case is the only way out of accept. Every other case reassigns s or loops
        // again.
        String s = "\u06e1\u06d8\u06d7\u06da\u06e4\u06e8\u06df\u06e5\u06d8\u06e5\u06e0\u06e8\u06e2\u06e8\u06eb\u06ec\u06d8\u06e7\u06d8\u06eb\u06e2\u06e5\u06d8\u06df\u06d9\u06d8\u06df\u06dc\u06df\u06d7\u06e4\u06e5\u06e7\u06e2\u06d6\u06e7\u06ec\u06dc\u06e5\u06dc\u06d6\u06ec\u06eb\u06dc\u06e2\u06d9\u06d8";
        while(true) {
            switch (s.hashCode() ^ 0x117 ^ 0x128 ^ 0x1A8 ^ 0xF70FEACE) {
                case -1808884776:{
                    s = "\u06e1\u06e8\u06e8\u06d8\u06e7\u06ec\u06dc\u06e1\u06d7\u06e0\u06d7\u06e2\u06e5\u06d8\u06dc\u06ec\u06e5\u06e7\u06e4\u06e8\u06e6\u06dc\u06e5\u06d9\u06d7\u06e1\u06d9\u06e8\u06d6\u06e7\u06e6\u06d8\u06ec\u06d9\u06d9\u06e5\u06ec";
                    continue;
                }
                case -12666561:{
                    s = "\u06df\u06e8\u06d9\u06db\u06e5\u06e5\u06e1\u06d6\u06dc\u06d8\u06e2\u06e7\u06e5\u06d8\u06d6\u06e7\u06d7\u06d9\u06e4\u06d7\u06e6\u06e0\u06e2\u06df\u06df\u06db\u06e2\u06e0\u06d9\u06e2\u06dc\u06d8\u06d8\u06da\u06d9\u06eb\u06e7\u06e4\u06d8\u06d8";
                    continue;
                }
                case 85184982:{
                    return;
                }
                case 394782518:{
                    // A non-Integer argument throws ClassCastException here, while null passes the
                    // cast. The cast value is not read afterwards.
                    Integer nophone = (Integer)o;
                    s = "\u06df\u06e6\u06eb\u06e6\u06da\u06d9\u06d8\u06e7\u06ec\u06e7\u06e1\u06d6\u06e1\u06db\u06d6\u06e6\u06e1\u06d7\u06da\u06e7\u06e1\u06e0\u06e8\u06e2\u06df\u06d8\u06e5\u06d6\u06db\u06da";
                    continue;
                }
                default:
                    continue;
            }
        }
    }
}
