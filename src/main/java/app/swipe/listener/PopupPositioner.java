/*
 * Repositions a popup against its anchor view when the view tree reports a global layout pass,
 * using values held on one shared CacheOperation. onGlobalLayout runs as a string-keyed state
 * machine in which each case performs one step. The steps copy the anchor's width or height into
 * the shared object, clear its pendingLayout flag, detach this listener from the anchor's
 * ViewTreeObserver, load offsets, gravity and margin, compute x and y through calculateX and
 * calculateY, or call update on the popup. Nested loops handle the yes/no checks on hasAnchor(), a
 * null popup and rtl, and then hand a new state back to the main loop. Every local alias it uses
 * points at the same cacheOperation, so a size written through one alias is the value read through
 * another.
 */
package app.swipe.listener;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.Objects;

/**
 * Implements OnGlobalLayoutListener so it can be registered on a view's ViewTreeObserver. It keeps
 * no state of its own apart from cacheOperation, so each callback starts from fresh locals and
 * reads everything from the shared object.
 */
public class PopupPositioner implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * The single object this listener reads from and writes to: anchor view, popup, measured width
     * and height, offsets, gravity, margin, rtl and pendingLayout all live on it. Being final, the
     * listener stays tied to one CacheOperation for life; being public, other code can reach the
     * same instance and see the values written here.
     */
    public final CacheOperation cacheOperation;

    /**
     * The argument is stored without a check; a null value is only caught by the requireNonNull
     * step inside onGlobalLayout, during a callback rather than at construction.
     */
    public PopupPositioner(CacheOperation cacheOperation) {
        this.cacheOperation = cacheOperation;
    }

    // Flattened state machine: records the anchor size once laid out, then repositions the popup.
    @Override
    public void onGlobalLayout() {
        // Four local aliases, each of which is only ever assigned cacheOperation. They start as
        // null, so any step that dereferences one must run after the step that assigns it, or it
        // throws NullPointerException.
        CacheOperation widthOperation = null;
        CacheOperation heightOperation = null;
        CacheOperation stateOperation = null;
        CacheOperation operation = null;
        // Working copies of the shared values. They start at zero or null, so a calculation or
        // update step that ran before its inputs were loaded would pass those defaults on.
        int width = 0;
        int height = 0;
        View anchor = null;
        int offsetY = 0;
        int offsetX = 0;
        int gravity = 0;
        int margin = 0;
        int x = 0;
        int y = 0;
        // The current state of the machine. Each pass of mainLoop maps it to a switch key, runs
        // the matching step and stores the next state before looping again.
        String state = "\u06d8\u06da\u06d9\u06e0\u06df\u06e8\u06d8\u06da\u06e6\u06e1\u06d8\u06e8\u06e2\u06d9\u06df\u06db\u06e5\u06d8\u06e6\u06e7\u06e8\u06e6\u06db\u06e5\u06e7\u06e7\u06e1\u06d8\u06e5\u06d8\u06dc\u06ec\u06e4\u06d8\u06e8\u06d6\u06e5\u06d8\u06eb\u06d8\u06e5\u06d8";
        mainLoop: while (true) {
            // The key is the state's String.hashCode() XORed with a fixed mask. The four constants
            // fold into one: 0x2e7 ^ 0x5e is 0x2b9, ^ 0x37f gives 0x1c6, and ^ 0x9c0218be gives
            // 0x9c021978. hashCode depends only on the characters, so the same state string always
            // selects the same case.
            mainSwitch: switch (state.hashCode() ^ 0x2e7 ^ 0x5e ^ 0x37f ^ 0x9c0218be) {
                case -1960042928:
                    // Alias through which the anchor-height step writes the height field; it is
                    // the same object as cacheOperation.
                    heightOperation = cacheOperation;
                    state = "\u06d9\u06db\u06e2\u06eb\u06dc\u06e2\u06e7\u06e4\u06e7\u06e8\u06e0\u06e7\u06ec\u06d8\u06e1\u06e7\u06e1\u06e0\u06e5\u06dc\u06e0\u06e7\u06dc\u06dc\u06d6\u06e5\u06e1\u06db\u06e6\u06d8\u06ec\u06d9\u06e1\u06e0\u06db\u06eb\u06e5\u06d9\u06e0\u06e8\u06d7\u06e5\u06d8\u06e2\u06da\u06e4\u06db\u06e6\u06e7\u06e5\u06d8\u06db\u06da\u06df\u06e5";
                    continue;
                case -1913209894:
                    // Vertical offset for calculateY. operation must already have been set by its
                    // alias step, or this dereference throws NullPointerException.
                    offsetY = operation.offsetY;
                    state = "\u06e4\u06da\u06d8\u06d7\u06e7\u06db\u06e0\u06ec\u06d8\u06d8\u06eb\u06eb\u06d9\u06e8\u06db\u06d6\u06d8\u06dc\u06e6\u06d6\u06e7\u06e7\u06e4\u06d6\u06d7\u06d9\u06d8\u06e2\u06d8\u06d8\u06dc\u06d6\u06e6";
                    continue;
                case -1738748038:
                    // The only call that moves the popup. It receives the anchor plus the computed
                    // x and y and the copied width and height, so all five locals must be loaded
                    // first, or the popup is sent the zero or null initialisers.
                    operation.popup.update(anchor, x, y, width, height);
                    // This next state is the same string that the assignment after the main switch
                    // uses, so leaving the switch by a break leads to the same following step as
                    // this update.
                    state = "\u06d6\u06d7\u06dc\u06d8\u06e8\u06df\u06dc\u06d8\u06e8\u06d6\u06da\u06d9\u06d8\u06e4\u06e7\u06eb\u06e0\u06e8\u06db\u06e8\u06d8\u06e1\u06d6\u06e8\u06d8\u06e5\u06db\u06d6\u06d7\u06db\u06dc\u06eb\u06e4\u06e7\u06e7\u06e2\u06d8\u06e2\u06e8\u06d6\u06eb\u06eb\u06e0\u06e6\u06e7\u06eb\u06e8\u06e7\u06e1\u06db\u06db\u06d9\u06e0\u06e0\u06d6\u06dc\u06d8";
                    continue;
                case -1718323140:
                    // Gravity feeds only calculateX; the vertical calculation takes margin in its
                    // place.
                    gravity = operation.gravity;
                    state = "\u06e2\u06d9\u06e5\u06db\u06e0\u06dc\u06d8\u06d9\u06e1\u06dc\u06d8\u06df\u06d7\u06e8\u06df\u06d6\u06dc\u06d8\u06ec\u06e0\u06e6\u06e8\u06e7\u06dc\u06d8\u06e0\u06d8\u06e5\u06d8\u06eb\u06e0\u06ec\u06dc\u06dc\u06dc\u06d8";
                    continue;
                case -1617455978:
                    {
                        // Inner machine for the anchor check, with its own state string and its
                        // own XOR mask. It never falls out of its loop. It leaves either by
                        // continue mainLoop after setting a new outer state, or by break
                        // mainSwitch.
                        String innerState = "\u06dc\u06eb\u06d6\u06d8\u06d9\u06db\u06e5\u06d8\u06df\u06d8\u06dc\u06d8\u06e2\u06e8\u06eb\u06d8\u06dc\u06d8\u06d8\u06da\u06e7\u06da\u06ec\u06dc\u06e6\u06e0\u06d7\u06eb\u06e5\u06e5\u06e6\u06d8\u06d9\u06e7\u06e6\u06ec\u06e1\u06e5\u06e6\u06e8";
                        anchorCheckLoop: while (true) {
                            switch (innerState.hashCode() ^ 0x9277085) {
                                case -1292397236:
                                    {
                                        // Third-level state that makes the actual yes/no decision
                                        // and then writes innerState for the loop above.
                                        String branchState = "\u06e8\u06e2\u06e0\u06ec\u06e7\u06db\u06dc\u06e5\u06d8\u06da\u06db\u06dc\u06d8\u06e4\u06e7\u06e0\u06e8\u06db\u06e6\u06eb\u06d7\u06db\u06e5\u06d6\u06e6\u06d8\u06df\u06d9\u06e5\u06d8\u06db\u06dc\u06da\u06e1\u06d9\u06df\u06dc\u06d8\u06e7\u06e6\u06d8\u06e7\u06ec\u06d9\u06e1\u06d8";
                                        while (true) {
                                            switch (branchState.hashCode() ^ 0x1f8f956f) {
                                                case -2137772708:
                                                    // Picks one of two branch strings from hasAnchor()
                                                    // on the shared object. stateOperation must be
                                                    // non-null by the time this runs. The chosen string
                                                    // routes through this switch to one of two
                                                    // innerState values, and that value decides how the
                                                    // outer machine proceeds.
                                                    branchState = stateOperation.hasAnchor()
                                                            ? "\u06e4\u06e4\u06e2\u06d6\u06ec\u06d7\u06e5\u06e7\u06d8\u06d8\u06e8\u06e4\u06d8\u06dc\u06db\u06e0\u06eb\u06df\u06e2\u06d6\u06e7\u06d8\u06d7\u06df\u06db\u06e8\u06e5\u06e4\u06ec\u06d8\u06d8\u06eb\u06e1\u06dc\u06e7\u06dc\u06d8\u06e8\u06e4\u06e7\u06d6\u06d8\u06d8\u06d6\u06e5\u06df\u06e2\u06d8\u06d8\u06d8\u06eb\u06dc\u06d8\u06dc\u06dc\u06df"
                                                            : "\u06e1\u06dc\u06e4\u06d7\u06ec\u06e5\u06d8\u06e5\u06d7\u06da\u06d9\u06e6\u06d6\u06e4\u06d6\u06e5\u06d8\u06e2\u06e0\u06e1\u06d8\u06da\u06e6\u06dc\u06d8\u06d6\u06e4\u06e1\u06d8\u06e7\u06e8\u06e8\u06d8\u06e5\u06df\u06ec\u06e8\u06d8\u06d8\u06e8\u06df\u06e7\u06da\u06eb\u06e8\u06d8\u06db\u06da\u06e8\u06d8\u06e0\u06dc\u06e6\u06d8\u06d6\u06e4\u06d8";
                                                    continue;
                                                case -1290200205:
                                                    innerState = "\u06e2\u06ec\u06e0\u06e7\u06dc\u06df\u06e2\u06eb\u06d9\u06df\u06da\u06e1\u06e8\u06e6\u06e7\u06d8\u06ec\u06e7\u06e5\u06d7\u06ec\u06d6\u06e5\u06d8\u06df\u06d9\u06da\u06e7\u06e4\u06df\u06e8\u06ec\u06db\u06db\u06d9";
                                                    // Returns control to the anchor-check switch with
                                                    // the new inner state, not to mainLoop.
                                                    continue anchorCheckLoop;
                                                case -1263210318:
                                                    innerState = "\u06ec\u06d8\u06e1\u06d7\u06e4\u06e8\u06e2\u06d9\u06d8\u06ec\u06e2\u06e5\u06d6\u06e6\u06e6\u06df\u06e6\u06d8\u06d9\u06d6\u06dc\u06d8\u06d6\u06e2\u06dc\u06e8\u06e7\u06d6\u06d8\u06e1\u06e8\u06e4\u06e6\u06e1\u06d6\u06d8\u06e2\u06d6\u06e1";
                                                    continue anchorCheckLoop;
                                                case -1054565582:
                                                    branchState = "\u06d9\u06eb\u06dc\u06d8\u06da\u06d6\u06d7\u06e7\u06e4\u06d8\u06e7\u06e8\u06d8\u06eb\u06dc\u06d8\u06e5\u06d8\u06e1\u06d8\u06dc\u06ec\u06e5\u06d8\u06d6\u06db\u06e7\u06e4\u06e2\u06dc\u06d6\u06e1\u06da\u06d6\u06e4\u06eb\u06d7\u06e1\u06d6\u06d6\u06e2\u06e1\u06e7\u06d8\u06d6\u06eb\u06e1\u06d8\u06d8\u06d8\u06e0\u06e2";
                                                    continue;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                // One exit of the anchor check: it sets the outer state directly
                                // and restarts mainLoop, bypassing the shared assignment after the
                                // main switch.
                                case 61580803:
                                    state = "\u06e1\u06db\u06e7\u06d9\u06eb\u06d6\u06da\u06d9\u06eb\u06da\u06e6\u06e1\u06e6\u06e0\u06d6\u06d7\u06da\u06df\u06df\u06db\u06e8\u06dc\u06d9\u06d8\u06d8\u06d9\u06e1\u06e6\u06d6\u06df\u06dc\u06e6\u06da\u06e8\u06d8\u06dc\u06eb";
                                    continue mainLoop;
                                // Intermediate inner step that only advances innerState and loops
                                // within the anchor check.
                                case 635003641:
                                    innerState = "\u06df\u06e5\u06e4\u06d9\u06dc\u06e1\u06d8\u06eb\u06eb\u06e7\u06e1\u06e2\u06dc\u06d8\u06df\u06d9\u06e7\u06e0\u06d9\u06ec\u06e6\u06d9\u06db\u06e7\u06e2\u06e6\u06dc\u06da\u06e5\u06d8\u06e5\u06ec\u06d6\u06d8\u06df\u06db\u06d6\u06eb\u06d6\u06dc\u06e8\u06e5\u06e4\u06df\u06e4";
                                    continue;
                                case 1536442901:
                                    // The other exit: it leaves the main switch, so the assignment
                                    // after it chooses the next outer state.
                                    break mainSwitch;
                                default:
                                    continue;
                            }
                        }
                    }
                case -1418327395:
                    // Alias used for the hasAnchor() check and for clearing pendingLayout.
                    stateOperation = cacheOperation;
                    state = "\u06e1\u06d9\u06e5\u06d9\u06d7\u06d6\u06d8\u06d7\u06e2\u06e5\u06d8\u06e6\u06d9\u06e4\u06e7\u06e5\u06d8\u06d8\u06d7\u06db\u06dc\u06da\u06df\u06d9\u06e6\u06e2\u06e0\u06e0\u06e5\u06d7\u06d6\u06ec\u06da\u06e8\u06e6\u06e7\u06ec\u06e8\u06e7\u06e5\u06e2\u06da\u06df\u06d8\u06dc\u06e4\u06e0\u06e5\u06d8\u06d6\u06db\u06e0\u06df\u06d9\u06d6\u06d6\u06ec";
                    continue;
                case -1280114533:
                    // The only return in the method. Every other path either continues one of the
                    // loops or throws.
                    return;
                case -1115749920:
                    // Copies the anchor's current laid-out width into the shared object, reaching
                    // the view through getAnchor() rather than the anchor field used for
                    // positioning. View.getWidth() returns 0 while the view has not been laid out,
                    // so a call at that point stores 0.
                    widthOperation.width = widthOperation.getAnchor().getWidth();
                    state = "\u06e2\u06d8\u06ec\u06ec\u06dc\u06e0\u06e2\u06d9\u06d7\u06e4\u06e1\u06dc\u06d8\u06ec\u06d8\u06e2\u06e6\u06d8\u06d8\u06e0\u06db\u06d9\u06e4\u06df\u06db\u06ec\u06d8\u06e0\u06d6\u06da\u06d6\u06d8\u06e1\u06db\u06db\u06d7\u06eb\u06dc\u06d8";
                    continue;
                case -833216539:
                    state = "\u06d7\u06d9\u06e1\u06d6\u06db\u06e7\u06e4\u06e8\u06e4\u06dc\u06e6\u06e8\u06e0\u06df\u06dc\u06e2\u06e4\u06e5\u06d8\u06ec\u06e7\u06d6\u06d8\u06e7\u06e8\u06dc\u06d8\u06d9\u06d7\u06e8\u06e8\u06d9\u06dc\u06dc\u06eb\u06e1\u06d7\u06d6\u06e2\u06e0\u06e1\u06db\u06d6\u06df\u06eb\u06ec\u06e5\u06df\u06e7\u06d9";
                    continue;
                case -806251978:
                    // A plain break, which has the same effect as break mainSwitch: control
                    // reaches the assignment after the switch.
                    break;
                case -701349857:
                    // Computes y from anchor, vertical offset, copied height and margin. For
                    // example, if none of those steps had run yet, calculateY would receive null
                    // and three zeros.
                    y = operation.calculateY(anchor, offsetY, height, margin);
                    state = "\u06d6\u06d8\u06e2\u06e5\u06d6\u06da\u06e8\u06df\u06dc\u06d8\u06dc\u06eb\u06d6\u06e2\u06e0\u06d9\u06d6\u06e0\u06dc\u06d8\u06e0\u06df\u06e6\u06e7\u06e1\u06e1\u06eb\u06eb\u06d8\u06d8\u06db\u06e4\u06e1";
                    continue;
                case -659459797:
                    // Unregisters this listener from the anchor's ViewTreeObserver, so that
                    // observer delivers no further global-layout callbacks to it.
                    // removeOnGlobalLayoutListener needs API level 16 or higher. The anchor is
                    // reached through cacheOperation directly.
                    cacheOperation.getAnchor().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    state = "\u06d9\u06df\u06d8\u06d8\u06e5\u06e1\u06d8\u06e0\u06d8\u06d6\u06da\u06d8\u06e8\u06eb\u06d7\u06e6\u06d8\u06e8\u06d7\u06e7\u06df\u06d6\u06dc\u06d8\u06e4\u06e4\u06d8\u06d8\u06ec\u06dc\u06dc\u06d8\u06d6\u06ec\u06e4\u06d7\u06e1\u06d8\u06d8\u06dc\u06d9\u06e6\u06d8\u06e1\u06eb\u06e5\u06d8\u06e7\u06e2\u06e1";
                    continue;
                case -563735711:
                    {
                        // Inner machine for the rtl decision. It is built like the anchor check,
                        // with its own mask, and leaves only by continue mainLoop or break
                        // mainSwitch.
                        String innerState = "\u06dc\u06e7\u06e6\u06d8\u06db\u06e5\u06d8\u06d8\u06df\u06e2\u06ec\u06e8\u06e0\u06da\u06e2\u06e2\u06d7\u06d6\u06d8\u06e8\u06e1\u06da\u06d6\u06e4\u06d6\u06d8\u06db\u06e5\u06e0\u06df\u06db\u06dc\u06d7\u06d8\u06e8\u06d7\u06e0\u06e1\u06e5\u06e0\u06e1\u06d8\u06d8\u06d6\u06d7\u06e8\u06e0\u06df\u06da\u06d7\u06d8\u06d8\u06e0\u06ec\u06ec\u06d9\u06ec\u06d7";
                        rtlCheckLoop: while (true) {
                            switch (innerState.hashCode() ^ 0xe430c35a) {
                                case -2054574694:
                                    // This exit sets a specific outer state and restarts mainLoop.
                                    state = "\u06d7\u06e1\u06e0\u06d8\u06d9\u06d8\u06d9\u06db\u06d6\u06d8\u06ec\u06e0\u06eb\u06e2\u06da\u06e1\u06df\u06d6\u06e8\u06d8\u06e6\u06d8\u06dc\u06d7\u06d6\u06d8\u06e4\u06e2\u06e8\u06d8\u06e7\u06e2\u06d8\u06d8\u06e4\u06e7\u06d8\u06d8\u06da\u06e0\u06e4\u06da\u06e7\u06ec\u06e4\u06eb\u06da";
                                    continue mainLoop;
                                case -940816997:
                                    // This exit leaves the main switch and takes the shared next
                                    // state.
                                    break mainSwitch;
                                case 573261998:
                                    {
                                        // Third-level state that turns the rtl flag into one of
                                        // two innerState values.
                                        String branchState = "\u06d6\u06d6\u06eb\u06e8\u06ec\u06e7\u06d7\u06dc\u06e6\u06e5\u06d8\u06ec\u06d9\u06e7\u06dc\u06d6\u06e1\u06e1\u06e6\u06d7\u06e8\u06e6\u06db\u06d8\u06d8\u06e0\u06e0\u06eb\u06d7\u06e4\u06e6\u06e4\u06e6\u06e6\u06d8\u06da\u06e0\u06e5\u06d8\u06e6\u06e2\u06dc\u06e4\u06d8\u06df";
                                        while (true) {
                                            switch (branchState.hashCode() ^ 0x47b5b10) {
                                                case -1974862517:
                                                    innerState = "\u06d7\u06dc\u06dc\u06e8\u06d8\u06e7\u06d8\u06e7\u06d7\u06e2\u06e0\u06ec\u06d7\u06eb\u06db\u06e4\u06e7\u06d9\u06eb\u06e0\u06e1\u06e2\u06e8\u06e8\u06d6\u06d8\u06d8\u06da\u06e6\u06d8\u06e1\u06e1";
                                                    continue rtlCheckLoop;
                                                case -1874061814:
                                                    // Chooses the branch from operation.rtl, so
                                                    // operation must be assigned before this check runs.
                                                    branchState = operation.rtl
                                                            ? "\u06dc\u06e4\u06e4\u06e8\u06df\u06e8\u06d7\u06e4\u06e4\u06ec\u06e4\u06e8\u06e0\u06eb\u06df\u06d6\u06dc\u06ec\u06d8\u06df\u06e1\u06e6\u06d6\u06e5\u06e0\u06d8\u06e8\u06d8\u06da\u06e2\u06df\u06d6\u06e8\u06e2\u06e2\u06d6\u06dc\u06d9\u06d9\u06d9\u06d9\u06e4\u06db\u06dc\u06d8\u06dc\u06dc\u06d9\u06df"
                                                            : "\u06e5\u06d7\u06e8\u06e2\u06e1\u06eb\u06d9\u06d8\u06e0\u06e8\u06e1\u06e1\u06d8\u06e4\u06e6\u06e4\u06d9\u06e6\u06d6\u06d8\u06eb\u06df\u06e1\u06d8\u06e0\u06e7\u06e4\u06df\u06d7\u06d9\u06df\u06d8\u06eb\u06e5\u06e7\u06db\u06d9\u06da\u06e8";
                                                    continue;
                                                case -1005584587:
                                                    branchState = "\u06e1\u06d6\u06df\u06dc\u06ec\u06da\u06db\u06e7\u06da\u06db\u06e1\u06e5\u06eb\u06e6\u06d8\u06eb\u06e2\u06e8\u06d8\u06d7\u06e1\u06df\u06d6\u06e2\u06df\u06d8\u06e1\u06e1\u06d8\u06e8\u06e1\u06e6";
                                                    continue;
                                                case 281971820:
                                                    innerState = "\u06df\u06d8\u06d6\u06d8\u06d9\u06db\u06ec\u06e8\u06df\u06d8\u06db\u06e6\u06d9\u06e0\u06e2\u06e8\u06d8\u06eb\u06e5\u06e7\u06ec\u06e2\u06e0\u06d7\u06e5\u06d8\u06e6\u06da\u06e6\u06d8\u06d7\u06eb\u06e2\u06dc\u06d6\u06e7\u06d8\u06e6\u06ec\u06dc\u06d8\u06d7\u06d7\u06df\u06e1\u06e2\u06e8\u06d8\u06dc\u06e8\u06e0\u06ec\u06d9\u06e1\u06d8\u06d6\u06d6\u06e5\u06e4\u06e5\u06dc";
                                                    continue rtlCheckLoop;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                case 1133664398:
                                    // Intermediate step that only advances innerState within the
                                    // rtl check.
                                    innerState = "\u06d9\u06e8\u06e7\u06df\u06d9\u06d9\u06d8\u06da\u06d8\u06d8\u06e5\u06ec\u06e8\u06d8\u06da\u06e8\u06ec\u06d9\u06e7\u06e2\u06da\u06e2\u06e2\u06e6\u06dc\u06e4\u06e6\u06e6\u06dc\u06eb\u06d9";
                                    continue;
                                default:
                                    continue;
                            }
                        }
                    }
                case -423247007:
                    // The width written earlier through widthOperation is read back here through
                    // operation. Both hold cacheOperation, so the measured value carries over.
                    width = operation.width;
                    state = "\u06eb\u06e1\u06db\u06db\u06da\u06e0\u06dc\u06d9\u06d7\u06d6\u06e6\u06e0\u06e2\u06db\u06d9\u06e4\u06e7\u06dc\u06ec\u06e7\u06da\u06e4\u06df\u06d7\u06e5\u06d9\u06e1\u06e5\u06e8\u06e6";
                    continue;
                case -181399799:
                    // Main alias for every later read of anchor, popup, offsets, gravity, margin,
                    // rtl, width and height.
                    operation = cacheOperation;
                    state = "\u06d6\u06da\u06da\u06eb\u06eb\u06da\u06e2\u06dc\u06e1\u06db\u06e1\u06e0\u06e5\u06db\u06ec\u06e7\u06d8\u06d9\u06e2\u06e4\u06d7\u06dc\u06e6\u06e1\u06dc\u06d8\u06e7\u06da\u06da\u06d9\u06ec\u06d9\u06dc\u06d8\u06e1\u06dc\u06d6\u06d8\u06e8\u06e6\u06dc\u06e8\u06e4\u06eb\u06e0\u06e5\u06e8\u06d8\u06db\u06e4\u06e7";
                    continue;
                case -54707940:
                    // Clears the shared pendingLayout flag. Other code holding the same
                    // CacheOperation sees false once this step has run.
                    stateOperation.pendingLayout = false;
                    state = "\u06e5\u06df\u06e1\u06d8\u06db\u06e2\u06d6\u06d7\u06eb\u06e0\u06d6\u06d8\u06d8\u06db\u06df\u06eb\u06db\u06e1\u06d8\u06d8\u06e0\u06db\u06d9\u06e0\u06e2\u06db\u06e5\u06e1\u06df\u06eb\u06d6";
                    continue;
                case 347619987:
                    // Margin feeds only calculateY.
                    margin = operation.margin;
                    state = "\u06d8\u06e5\u06e5\u06d8\u06e2\u06e4\u06e5\u06d8\u06db\u06e5\u06e0\u06d8\u06d9\u06e0\u06e4\u06eb\u06d8\u06d8\u06d9\u06d7\u06e6\u06e8\u06e7\u06d7\u06e5\u06ec\u06dc\u06d8\u06e2\u06db\u06d7\u06e8\u06da\u06d8\u06d8";
                    continue;
                case 653718600:
                    // Computes x from anchor, horizontal offset, copied width and gravity. The
                    // result is used only by the update call.
                    x = operation.calculateX(anchor, offsetX, width, gravity);
                    state = "\u06d7\u06dc\u06e2\u06eb\u06e1\u06e6\u06d8\u06e1\u06e2\u06e6\u06df\u06eb\u06da\u06eb\u06d9\u06e5\u06ec\u06d8\u06e8\u06d8\u06d6\u06e5\u06db\u06e0\u06d8\u06e8\u06d8\u06db\u06e1\u06e2\u06d8\u06df\u06e8\u06d8\u06e7\u06d6\u06e6\u06d8\u06e5\u06e2\u06db\u06da\u06e6\u06e0\u06e6\u06d6\u06d6\u06e8\u06e7\u06eb\u06e8";
                    continue;
                case 1225867509:
                    // The reference view passed to calculateX, to calculateY and to update.
                    anchor = operation.anchor;
                    state = "\u06e6\u06d7\u06df\u06e2\u06d8\u06d6\u06d8\u06d6\u06e2\u06d6\u06e7\u06e5\u06dc\u06e4\u06e8\u06e0\u06d7\u06e8\u06e2\u06eb\u06e1\u06e0\u06e0\u06e8\u06df\u06e0\u06db\u06e6\u06e2\u06ec\u06e8\u06ec\u06da\u06e8\u06d9\u06e5\u06dc\u06d8\u06d9\u06e1\u06d6\u06d8\u06e8\u06df\u06da\u06e5\u06e0\u06e8\u06d8\u06e8\u06d7\u06d6\u06d8";
                    continue;
                case 1250619299:
                    // Horizontal offset for calculateX.
                    offsetX = operation.offsetX;
                    state = "\u06dc\u06eb\u06eb\u06d9\u06e0\u06dc\u06d7\u06d7\u06e8\u06e2\u06ec\u06ec\u06d8\u06d7\u06da\u06eb\u06e7\u06e8\u06d8\u06dc\u06d6\u06dc\u06d8\u06d9\u06e1\u06e2\u06d8\u06d7\u06d7\u06dc\u06eb\u06eb\u06da\u06db\u06e1\u06e4\u06d6\u06e8\u06e8\u06d8\u06e2\u06e2\u06dc\u06e5\u06e4\u06e5\u06ec\u06d7\u06e1\u06e6\u06d8";
                    continue;
                case 1425866753:
                    // Alias through which the anchor-width step writes the width field.
                    widthOperation = cacheOperation;
                    state = "\u06d6\u06d7\u06df\u06eb\u06e2\u06eb\u06da\u06df\u06ec\u06db\u06e6\u06e5\u06e7\u06e2\u06df\u06d6\u06d7\u06d6\u06d8\u06e5\u06e7\u06e6\u06e5\u06eb\u06e4\u06d6\u06e5\u06ec\u06d9\u06e1\u06e1\u06d9\u06da\u06e5\u06e8\u06e2\u06e2\u06e2\u06e8\u06d9\u06d9\u06e8\u06d8\u06d7\u06d6\u06e5\u06d8\u06e8\u06ec\u06e8\u06d8\u06d6\u06e5\u06e6\u06d8\u06eb\u06e4\u06e6";
                    continue;
                case 1455893542:
                    // Reads the height that was stored on the shared object, whether by the
                    // anchor-height step or by other code holding the same instance.
                    height = operation.height;
                    state = "\u06e1\u06e8\u06e8\u06d8\u06dc\u06e1\u06e5\u06d6\u06ec\u06e8\u06e2\u06da\u06e5\u06e6\u06e4\u06d9\u06e0\u06e7\u06dc\u06d9\u06ec\u06eb\u06e8\u06d8\u06d8\u06e8\u06e7\u06d8\u06e2\u06e5\u06db";
                    continue;
                case 1636124640:
                    {
                        String innerState = "\u06eb\u06db\u06db\u06da\u06d8\u06eb\u06e1\u06e7\u06d8\u06e0\u06e6\u06d6\u06ec\u06e4\u06dc\u06db\u06e7\u06d9\u06da\u06d7\u06df\u06d8\u06e5\u06d9\u06d6\u06df\u06df\u06d8\u06e8\u06eb\u06ec\u06e5\u06e5\u06e0\u06e4\u06dc\u06db\u06da\u06e4\u06e7\u06eb\u06e1\u06e7\u06df\u06da\u06dc\u06d8\u06d6\u06d8\u06e5\u06d8\u06da";
                        // Inner machine for the popup null check. It is built like the other two
                        // checks and leaves only through one of its two mainLoop exits.
                        popupCheckLoop: while (true) {
                            switch (innerState.hashCode() ^ 0xd4e046b9) {
                                case -598982310:
                                    {
                                        String branchState = "\u06eb\u06eb\u06e5\u06d8\u06ec\u06df\u06e6\u06eb\u06e6\u06d8\u06d7\u06e5\u06e7\u06d8\u06ec\u06dc\u06eb\u06ec\u06ec\u06e5\u06d6\u06d6\u06df\u06eb\u06e7\u06da\u06ec\u06e1\u06d8\u06d9\u06e7\u06d6\u06d8";
                                        while (true) {
                                            switch (branchState.hashCode() ^ 0xd3d9c8a0) {
                                                case -568015858:
                                                    // Branches on whether the shared popup is null. This
                                                    // is the same field that the update step
                                                    // dereferences.
                                                    branchState = operation.popup == null
                                                            ? "\u06df\u06e1\u06e4\u06d8\u06e6\u06e0\u06e8\u06dc\u06da\u06e4\u06e2\u06dc\u06d9\u06e6\u06d9\u06e6\u06e2\u06e7\u06db\u06e1\u06dc\u06e5\u06e1\u06e1\u06da\u06d9\u06e7\u06eb\u06d6\u06d8"
                                                            : "\u06e5\u06da\u06e1\u06e7\u06e4\u06db\u06e4\u06db\u06e1\u06d8\u06e4\u06e8\u06d8\u06d8\u06e1\u06e0\u06dc\u06d8\u06eb\u06d6\u06e7\u06d8\u06eb\u06da\u06e8\u06e8\u06d6\u06db\u06db\u06da\u06e1\u06d9\u06eb\u06e8\u06d8\u06d9\u06db\u06d6\u06e7\u06e2\u06e6\u06d6\u06df\u06e8\u06d8\u06d8\u06ec\u06ec\u06e5\u06eb\u06e6\u06d8\u06dc\u06e2\u06d6";
                                                    continue;
                                                case -481288346:
                                                    // Each of the two inner states chosen here leads to
                                                    // a different outer exit below.
                                                    innerState = "\u06d6\u06e1\u06d6\u06e5\u06d7\u06e8\u06e4\u06dc\u06eb\u06d7\u06e4\u06eb\u06d6\u06d7\u06e8\u06d8\u06ec\u06e4\u06e8\u06d8\u06e7\u06e0\u06dc\u06d8\u06e4\u06dc\u06e1\u06d8\u06df\u06d9\u06dc\u06d8\u06e4\u06e7\u06da";
                                                    continue popupCheckLoop;
                                                case -144857861:
                                                    branchState = "\u06d8\u06e2\u06d8\u06d8\u06e4\u06d7\u06e6\u06d8\u06e8\u06d6\u06da\u06dc\u06d8\u06e4\u06eb\u06d8\u06d6\u06d8\u06e5\u06e5\u06e1\u06d8\u06e5\u06d8\u06db\u06e7\u06eb\u06df\u06eb\u06d8\u06e1\u06d8\u06d9\u06e8\u06e1\u06d8\u06ec\u06e0\u06db\u06d9\u06ec\u06e8\u06d8\u06e4\u06ec\u06d8\u06d8\u06e4\u06eb\u06d8\u06d8\u06db\u06e7\u06dc\u06ec\u06db\u06e6\u06d8";
                                                    continue;
                                                case 1638202437:
                                                    innerState = "\u06e8\u06e1\u06e1\u06d8\u06e1\u06db\u06e4\u06eb\u06e5\u06e2\u06e6\u06e8\u06d8\u06e4\u06e5\u06df\u06db\u06e2\u06e8\u06d8\u06da\u06d6\u06d6\u06d7\u06e4\u06e5\u06d8\u06e8\u06df\u06e5\u06d9\u06d8\u06e0\u06e0\u06d7\u06e8\u06d8\u06dc\u06e5\u06e7\u06eb\u06e7\u06d6\u06d6\u06d7\u06eb";
                                                    continue popupCheckLoop;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                case -289814466:
                                    // One outcome of the popup check. It sets its own outer state
                                    // and restarts mainLoop.
                                    state = "\u06e4\u06d9\u06e0\u06da\u06eb\u06df\u06e4\u06e2\u06d6\u06e2\u06e1\u06d7\u06d8\u06eb\u06dc\u06df\u06d8\u06e6\u06d8\u06e1\u06d9\u06e5\u06d8\u06d9\u06ec\u06ec\u06e1\u06e1\u06e1\u06d8\u06e8\u06df\u06e6\u06d8\u06e8\u06d6\u06e6\u06e4\u06da\u06d6\u06e6\u06dc\u06eb\u06e6\u06e5\u06df";
                                    continue mainLoop;
                                case 841714933:
                                    // The other outcome, with a different outer state, so the
                                    // machine continues differently depending on whether a popup
                                    // exists.
                                    state = "\u06ec\u06e1\u06df\u06e7\u06e2\u06e5\u06df\u06d9\u06db\u06da\u06dc\u06eb\u06df\u06d9\u06ec\u06e7\u06e0\u06ec\u06e2\u06dc\u06d8\u06eb\u06df\u06e1\u06d8\u06e4\u06eb\u06df\u06e4\u06da\u06dc";
                                    continue mainLoop;
                                case 1366909271:
                                    // Intermediate step that only advances innerState within the
                                    // popup check.
                                    innerState = "\u06e4\u06e7\u06e2\u06ec\u06d9\u06d6\u06d8\u06e8\u06e1\u06e0\u06d8\u06e1\u06d6\u06e0\u06e6\u06d6\u06d8\u06e2\u06d8\u06db\u06da\u06d8\u06d9\u06db\u06e2\u06eb\u06db\u06d7\u06e6\u06d8\u06e1\u06d9\u06e7\u06ec\u06eb\u06d8\u06d8\u06e8\u06e5\u06e2\u06d9\u06d6\u06e8\u06e5\u06e5\u06e0";
                                    continue;
                                default:
                                    continue;
                            }
                        }
                    }
                case 1821060706:
                    {
                        // Throws NullPointerException here if cacheOperation is null, instead of
                        // at a later field access through one of the aliases.
                        Objects.requireNonNull(cacheOperation);
                        state = "\u06dc\u06d7\u06d8\u06db\u06e1\u06e0\u06e1\u06e0\u06d6\u06d8\u06d9\u06d7\u06d8\u06d8\u06e5\u06dc\u06e5\u06d8\u06e4\u06e2\u06d6\u06d8\u06ec\u06d6\u06e8\u06d8\u06e2\u06d8\u06e7\u06d8\u06ec\u06dc\u06d6\u06d6\u06e1\u06da\u06eb\u06e0\u06eb\u06e0\u06e1\u06e2\u06e7\u06db\u06e8\u06d8\u06e1\u06e1\u06d8\u06d8\u06dc\u06eb\u06d7\u06d9\u06e5\u06da";
                        continue;
                    }
                case 1872904962:
                    // Copies the anchor's current height into the shared object through
                    // getAnchor(). View.getHeight() also returns 0 before layout, so the stored
                    // height can be 0.
                    heightOperation.height = heightOperation.getAnchor().getHeight();
                    state = "\u06d7\u06e6\u06d6\u06e6\u06eb\u06da\u06d6\u06e8\u06d8\u06db\u06e0\u06d7\u06e6\u06e8\u06e1\u06d8\u06d7\u06d7\u06d8\u06e7\u06da\u06d7\u06e7\u06e2\u06e8\u06d8\u06e2\u06ec\u06e8\u06d8\u06e5\u06e7\u06e0";
                    continue;
                default:
                    // A key that matches no case loops again with the state unchanged.
                    continue;
            }
            // Next state for every path that leaves the main switch by a break, whether the plain
            // break or break mainSwitch from one of the inner checks.
            state = "\u06d6\u06d7\u06dc\u06d8\u06e8\u06df\u06dc\u06d8\u06e8\u06d6\u06da\u06d9\u06d8\u06e4\u06e7\u06eb\u06e0\u06e8\u06db\u06e8\u06d8\u06e1\u06d6\u06e8\u06d8\u06e5\u06db\u06d6\u06d7\u06db\u06dc\u06eb\u06e4\u06e7\u06e7\u06e2\u06d8\u06e2\u06e8\u06d6\u06eb\u06eb\u06e0\u06e6\u06e7\u06eb\u06e8\u06e7\u06e1\u06db\u06db\u06d9\u06e0\u06e0\u06d6\u06dc\u06d8";
        }
    }
}
