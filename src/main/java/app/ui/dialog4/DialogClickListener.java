/*
 * Supplies one shared DialogInterface.OnClickListener, created in the static initializer and
 * exposed as INSTANCE. The initializer and onClick each run a loop that switches on a mixed hash
 * of a local string, reassigning it in each case until a break or return. onClick ignores both its
 * dialog and event arguments. Apart from moving between states, its only action is reading
 * DashboardFragment.companion into a local.
 */
package app.ui.dialog4;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    /**
     * Null until the static block completes, then assigned once from the loop's local.
     */
    public static final DialogClickListener INSTANCE;

    static {
        String s = "\u06e0\u06d6\u06dc\u06da\u06e4\u06d6\u06ec\u06dc\u06d8\u06e4\u06dc\u06eb\u06df\u06d6\u06dc\u06d8\u06e5\u06e8\u06e7\u06e4\u06e6\u06e5\u06e0\u06e1\u06e2\u06e7\u06e0\u06e5\u06d8\u06df\u06dc\u06e2\u06df\u06e1\u06e6\u06d8\u06d6\u06e4\u06d8\u06d8\u06da\u06e4\u06e1\u06d9\u06db\u06d6\u06d8";
        DialogClickListener instance = null;
        // Control flow is dispatched on the hash of the state string.
        while(true) {
            // The four XOR constants are fixed, so each string selects one label. Any other hash
            // goes to default and loops again with s unchanged.
            switch (s.hashCode() ^ 0xC4 ^ 0x34A ^ 0x200 ^ 0x55A17124) {
                case 1362513844:{
                    // The only place an instance is built. Changing s afterwards moves the loop on
                    // instead of constructing again.
                    instance = new DialogClickListener();
                    s = "\u06df\u06e2\u06e8\u06df\u06d9\u06e2\u06d6\u06db\u06e6\u06db\u06e8\u06e5\u06df\u06df\u06d8\u06e6\u06df\u06da\u06db\u06db\u06d9\u06e0\u06e5\u06eb\u06dc\u06e4\u06e0\u06d9\u06d8\u06d8\u06e4\u06e7\u06e1\u06d8\u06d6\u06dc\u06eb\u06d6\u06d8\u06e7\u06d8\u06da\u06db\u06d8\u06d8\u06ec\u06dc\u06dc\u06d8\u06dc\u06e5\u06d6\u06d8\u06d6\u06eb\u06e6\u06d8\u06d7\u06d6\u06e1\u06d8";
                    continue;
                }
                case 1525846632:{
                    // This break leaves only the switch; the break after the switch ends the while
                    // loop.
                    break;
                }
                default:
                    continue;
            }
            break;
        }
        INSTANCE = instance;
    }
    
    @Override
    public final void onClick(DialogInterface dialog, int event) {
        // Starting state for every click. Because neither argument is read, each click follows the
        // same sequence of cases.
        String s = "\u06e6\u06e2\u06e5\u06d8\u06e4\u06d7\u06e4\u06e1\u06d6\u06db\u06e1\u06d9\u06eb\u06ec\u06e8\u06db\u06e7\u06e5\u06e5\u06e2\u06ec\u06e7\u06d6\u06e5\u06df\u06e6\u06d8\u06ec\u06d8\u06e5";
        while(true) {
            switch (s.hashCode() ^ 0x338 ^ 0x143 ^ 0xA3 ^ 0x3C583F1F) {
                case -1345441478:{
                    s = "\u06ec\u06e6\u06e5\u06d8\u06dc\u06d9\u06d8\u06d8\u06d6\u06ec\u06d6\u06d8\u06dc\u06e6\u06d6\u06d8\u06da\u06e2\u06e7\u06d6\u06df\u06e8\u06e0\u06dc\u06e4\u06eb\u06e5\u06dc\u06d8\u06e5\u06ec\u06e1\u06d8\u06ec\u06e1\u06eb";
                    continue;
                }
                case -1286252746:{
                    // Reading a static field of DashboardFragment triggers that class's
                    // initialization if it has not run yet.
                    DashboardFragment.Companion companion = DashboardFragment.companion;
                    s = "\u06df\u06db\u06ec\u06db\u06e8\u06eb\u06df\u06e8\u06e8\u06d8\u06d8\u06eb\u06e2\u06e2\u06e7\u06e6\u06eb\u06da\u06e0\u06e0\u06d6\u06e6\u06d8\u06df\u06db\u06d9\u06dc\u06d6\u06d6\u06d6\u06ec\u06e8\u06d8\u06da\u06e0\u06d8\u06eb\u06d7\u06e1";
                    continue;
                }
                case 317935001:{
                    s = "\u06e4\u06e7\u06d7\u06d7\u06d9\u06e7\u06e8\u06ec\u06d8\u06e5\u06e1\u06d6\u06d8\u06d7\u06e6\u06e0\u06d7\u06d8\u06e8\u06e5\u06e6\u06ec\u06dc\u06d8\u06dc\u06e8\u06d8\u06d8\u06d7\u06e7\u06df\u06e5\u06df\u06d6\u06d8\u06e8\u06e8\u06d7\u06d9\u06e4\u06e7\u06ec\u06eb\u06e4";
                    continue;
                }
                case 1958381711:{
                    s = "\u06e5\u06eb\u06da\u06da\u06d9\u06d8\u06d8\u06e0\u06ec\u06e1\u06e2\u06e1\u06da\u06e4\u06db\u06e7\u06da\u06e4\u06d9\u06d6\u06ec\u06e6\u06e5\u06e6\u06d8\u06e2\u06e6\u06e1\u06db\u06e7\u06db\u06e0\u06eb\u06e8\u06e6\u06ec\u06d7\u06dc\u06e6\u06d8\u06ec\u06df\u06da";
                    continue;
                }
                case 2141764655:{
                    // The only exit from onClick.
                    return;
                }
                default:
                    continue;
            }
        }
    }
}
