/*
 * Handles key events for a view tied to a CacheOperation, and on one path calls dismiss on that
 * operation's owner. onKey runs three nested state loops, each switching on the hash of its own
 * string: the outer loop over s, a middle loop over s1 and an inner loop over s2. The inner loop
 * is the only place the key code is read; it picks between two strings depending on whether the
 * key is KEYCODE_BACK. The method returns the boolean set by one of two terminal cases, which
 * tells the framework whether the key was consumed.
 */
package app.swipe.listener;

import android.view.KeyEvent;
import android.view.View;

public class KeyDismissListener implements View.OnKeyListener {
    /**
     * The reference is stored unchanged and read in onKey as dialog.owner. A null dialog or owner
     * would throw NullPointerException when the dismissing case runs.
     */
    public KeyDismissListener(CacheOperation dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Every call starts from the same string, and v and event are never read. Only keyCode can
        // change which strings are chosen later.
        String s = "\u06e0\u06ec\u06e7\u06e5\u06e5\u06d7\u06ec\u06e0\u06d9\u06e1\u06e5\u06e4\u06ec\u06d9\u06d6\u06d8\u06eb\u06e2\u06d8\u06d8\u06e6\u06e4\u06e1\u06d9\u06da\u06e8\u06dc\u06e6\u06e7\u06e6\u06df\u06e5\u06db\u06ec\u06db\u06da\u06d8\u06d8\u06e5\u06e7\u06e8\u06d8\u06ec\u06e2\u06e6";
        // Control flow is dispatched on the hash of the state string.
        outer: while(true){
            // Only the two terminal cases assign flag, and only they reach the return below. The
            // other cases continue, which is why the return compiles.
            boolean flag;
            switch (s.hashCode()^0x143^0x1D1^0x37E^0xBE04F7B7) {
                case -1796416797:{
                    // After dismissing the owner, this case moves to another state instead of
                    // returning at once.
                    dialog.owner.dismiss();
                    s = "\u06e2\u06db\u06d7\u06e0\u06d7\u06e1\u06d8\u06e6\u06e1\u06e0\u06d8\u06df\u06dc\u06e2\u06ec\u06dc\u06dc\u06d9\u06e6\u06e5\u06df\u06ec\u06e4\u06e6\u06da\u06e4\u06ec\u06e4\u06e6\u06da\u06db\u06e7\u06db\u06df\u06e7\u06e7\u06e2";
                    continue;
                }
                case -1028114971:{
                    String s1 = "\u06da\u06db\u06d9\u06e5\u06dc\u06d9\u06da\u06d8\u06d8\u06df\u06db\u06dc\u06e8\u06e1\u06df\u06e7\u06e2\u06d8\u06eb\u06e5\u06e6\u06d8\u06da\u06e2\u06d6\u06d8\u06d7\u06e8\u06e2\u06d6\u06e6\u06e2\u06d8\u06e1\u06ec\u06e0\u06dc\u06e6\u06df\u06d8\u06d8\u06db\u06d7\u06e8\u06d8\u06ec\u06e4\u06e7\u06ec\u06e8\u06d8\u06df\u06d6\u06e8\u06d6";
                    // The labels let the inner cases jump back. continue middle re-dispatches on
                    // s1 and continue outer on s, each after its string has been reassigned.
                    middle: while(true){
                        // The middle and inner loops mix the hash with a single constant instead
                        // of four.
                        switch (s1.hashCode()^0xAE1BAA27) {
                            case -1458202459:{
                                s = "\u06e0\u06d6\u06e6\u06ec\u06e0\u06d6\u06d8\u06e1\u06e0\u06d6\u06e2\u06dc\u06d6\u06d8\u06e2\u06e5\u06d7\u06d6\u06d9\u06db\u06e4\u06d8\u06d8\u06d8\u06eb\u06ec\u06d6\u06d8\u06e7\u06ec\u06e6\u06d8\u06dc\u06db\u06d9\u06db\u06df\u06dc\u06d8\u06e4\u06e7\u06e1\u06e8\u06e4\u06db\u06db\u06db\u06d8\u06d8\u06e6\u06e0\u06e2\u06ec\u06df\u06d7";
                                // Writing s before continue outer moves the outer loop to its next
                                // branch. If this case is reached again, the middle loop restarts
                                // from its initial string.
                                continue outer;
                            }
                            case -861542260:{
                                s = "\u06e5\u06e7\u06db\u06e2\u06da\u06df\u06e1\u06e5\u06e4\u06da\u06e1\u06d8\u06e2\u06e0\u06d8\u06e7\u06ec\u06e8\u06d8\u06e6\u06da\u06e4\u06e8\u06e8\u06e4\u06d6\u06db\u06e4\u06db\u06ec\u06e8\u06ec\u06e4\u06e7\u06d7\u06e8\u06e7\u06e0\u06e0\u06e6\u06e1\u06eb\u06d8\u06d8\u06df\u06d8\u06e2\u06e8\u06d9\u06db\u06df\u06d9\u06dc";
                                continue outer;
                            }
                            case -740879457:{
                                // The inner loop exits only through continue middle, so this case
                                // can never fall through into the next label.
                                String s2 = "\u06d6\u06e5\u06e7\u06d8\u06db\u06db\u06d9\u06d7\u06d8\u06e6\u06d8\u06dc\u06d6\u06e2\u06eb\u06eb\u06e6\u06d8\u06db\u06da\u06d8\u06db\u06d7\u06e6\u06e4\u06ec\u06e8\u06d8\u06d7\u06d9\u06d6\u06d8\u06d6\u06e1\u06d8\u06d8\u06e1\u06e8\u06dc\u06d8\u06dc\u06db\u06d7\u06df\u06e4\u06dc\u06d8\u06ec\u06d6";
                                while(true){
                                    switch (s2.hashCode()^0xF505C7B3) {
                                        case -588931196:{
                                            s1 = "\u06da\u06dc\u06e8\u06d8\u06e8\u06e1\u06e1\u06e5\u06dc\u06e6\u06d8\u06d6\u06ec\u06d8\u06e2\u06e5\u06d8\u06d9\u06df\u06e8\u06e1\u06e2\u06e6\u06e7\u06e6\u06e5\u06e0\u06e5\u06d8\u06d9\u06e2\u06e5\u06da\u06e7\u06e2\u06df\u06eb\u06e1\u06df\u06e5\u06d8\u06d8\u06da\u06eb\u06df\u06d7\u06df\u06d6\u06d8\u06dc\u06d7\u06d8";
                                            continue middle;
                                        }
                                        case 649135753:{
                                            // The only decision taken from the event. A back key
                                            // and any other key lead to two different strings, and
                                            // so to different paths through the loops.
                                            s2 = keyCode == KeyEvent.KEYCODE_BACK
                                                    ? "\u06d9\u06d6\u06da\u06ec\u06e4\u06ec\u06df\u06e1\u06eb\u06e2\u06eb\u06e4\u06ec\u06e7\u06e8\u06eb\u06db\u06e5\u06e5\u06e7\u06d8\u06d8\u06d9\u06eb\u06e6\u06e8\u06d8\u06dc\u06dc\u06e6\u06ec\u06d6\u06d8\u06d8\u06e7\u06e2\u06e1\u06e2\u06d8\u06d7\u06e6\u06da\u06eb\u06df\u06db\u06e1\u06e6\u06e6\u06e6\u06ec\u06df\u06e2\u06db\u06e8"
                                                    : "\u06d9\u06e5\u06e7\u06e0\u06e0\u06e2\u06e4\u06eb\u06da\u06df\u06ec\u06df\u06e4\u06eb\u06e6\u06d8\u06e0\u06da\u06d6\u06d8\u06df\u06db\u06e6\u06d8\u06ec\u06e6\u06da\u06e6\u06d7\u06db\u06db\u06dc\u06d7\u06e7\u06db\u06db\u06dc\u06da\u06ec\u06e7\u06e1\u06d6\u06d8\u06da\u06d8\u06da\u06d7\u06e4\u06d6\u06d8\u06df\u06e4\u06d9\u06e4\u06e0\u06ec\u06e1\u06e4\u06db";
                                            // A plain continue stays in the innermost loop and
                                            // re-dispatches on the new s2.
                                            continue;
                                        }
                                        case 760065860:{
                                            s1 = "\u06e7\u06e5\u06e6\u06d8\u06e4\u06e1\u06db\u06e4\u06df\u06e8\u06d8\u06e8\u06d9\u06e8\u06d8\u06e2\u06e6\u06d8\u06eb\u06e4\u06d6\u06d9\u06da\u06dc\u06d7\u06dc\u06e1\u06d8\u06e7\u06d8\u06e1\u06d8\u06e7\u06e8\u06e1\u06d8\u06e7\u06d8\u06dc\u06d8\u06e4\u06ec\u06d6\u06d8";
                                            continue middle;
                                        }
                                        case 1760952269:{
                                            s2 = "\u06e4\u06d9\u06e2\u06dc\u06ec\u06e1\u06e5\u06e7\u06ec\u06e4\u06e6\u06d8\u06e5\u06db\u06dc\u06e7\u06e0\u06e6\u06d8\u06eb\u06e5\u06e2\u06df\u06d6\u06dc\u06d8\u06e4\u06e4\u06da\u06d6\u06da\u06d7\u06e6\u06d8\u06e7\u06e8\u06d9\u06d9\u06ec\u06e1\u06dc\u06d8";
                                            continue;
                                        }
                                        default:
                                            continue;
                                    }
                                }
                            }
                            case 1222464802:{
                                s1 = "\u06e5\u06d9\u06df\u06e4\u06d9\u06da\u06e5\u06e2\u06d7\u06da\u06ec\u06d6\u06e0\u06e8\u06db\u06e7\u06df\u06df\u06d7\u06ec\u06db\u06e2\u06e7\u06db\u06d9\u06db\u06d9\u06e5\u06e6\u06e4\u06db\u06e1\u06d6\u06d8\u06dc\u06d9\u06e6\u06e1\u06d7\u06e8\u06d8\u06d8\u06d8\u06e1\u06d8\u06d8\u06e7\u06e8\u06d8\u06e7\u06e7\u06eb";
                                continue;
                            }
                            default:
                                // Hashes that match no label repeat the middle loop with s1
                                // unchanged.
                                continue;
                        }
                    }
                }
                case -988612768:{
                    // Returning true tells the view framework that the key event was consumed.
                    flag = true;
                    // This break leaves only the switch, so the return statement after it runs
                    // next.
                    break;
                }
                case -554784535:{
                    s = "\u06e7\u06db\u06eb\u06eb\u06e2\u06e6\u06d7\u06e8\u06e5\u06ec\u06d6\u06e7\u06e1\u06e1\u06df\u06da\u06d6\u06e8\u06d8\u06e0\u06d7\u06e1\u06d8\u06d6\u06df\u06eb\u06db\u06e5\u06e4\u06df\u06d8\u06db\u06d7\u06d9\u06d9\u06e1\u06d8\u06ec\u06eb\u06e8\u06e7\u06ec\u06d8\u06d8\u06ec\u06db\u06dc\u06d8\u06d8\u06e7\u06e6\u06d8";
                    continue;
                }
                case -267040556:{
                    s = "\u06e5\u06d7\u06da\u06dc\u06dc\u06e1\u06da\u06e6\u06e1\u06e4\u06d9\u06e8\u06d8\u06db\u06e1\u06e7\u06d7\u06e1\u06d8\u06dc\u06e2\u06e0\u06d6\u06db\u06dc\u06d8\u06db\u06da\u06d8\u06dc\u06e0\u06e8\u06e7\u06d9\u06db\u06e6\u06df\u06e7\u06df\u06df\u06ec\u06e6\u06e5\u06e5\u06d6\u06df\u06e2\u06e8\u06d9\u06eb\u06ec\u06e2\u06d7\u06e1\u06e1\u06d7";
                    continue;
                }
                case 1048268053:{
                    s = "\u06e0\u06e2\u06e5\u06d8\u06ec\u06e6\u06df\u06d8\u06e2\u06d8\u06d8\u06e5\u06e1\u06d8\u06d8\u06d9\u06ec\u06eb\u06d9\u06d6\u06db\u06dc\u06e7\u06eb\u06e0\u06e8\u06e8\u06d6\u06db\u06df\u06ec\u06d8\u06d8\u06d8\u06e8\u06d9\u06d6\u06d8\u06d9\u06da\u06e6\u06d6\u06e1\u06e5\u06d8\u06eb\u06e8\u06dc\u06dc\u06e7\u06e8\u06e4\u06d9\u06e6\u06da\u06e4\u06d8\u06d8\u06e0\u06dc\u06e5";
                    continue;
                }
                case 1138298501:{
                    s = "\u06e7\u06d9\u06d9\u06e5\u06e8\u06da\u06e1\u06e1\u06d8\u06eb\u06da\u06df\u06df\u06dc\u06d8\u06df\u06da\u06e0\u06eb\u06df\u06e5\u06d8\u06e4\u06d7\u06da\u06e0\u06e1\u06d8\u06ec\u06e1\u06e1\u06d8\u06eb\u06eb\u06e1\u06d6\u06e5\u06e8\u06e7\u06e8\u06d9\u06e7\u06e7\u06da";
                    continue;
                }
                case 1320543695:{
                    // Returning false lets the key event go on to other handlers.
                    flag = false;
                    break;
                }
                default:
                    // Hashes that match no label repeat the outer loop with s unchanged.
                    continue;
            }
            return flag;
        }
    }

    /**
     * Final and set only by the constructor; onKey reads its owner each time the dismissing case
     * runs.
     */
    public final CacheOperation dialog;
}
