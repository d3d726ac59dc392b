/*
 * Turns an inflated layout's root view into its generated data-binding object. getDataBinder looks
 * up the layout id in layoutIds to get a 1-based code, then picks a block of fifty codes. For
 * codes 1 to 50 and for 101 it checks the root view's tag against an expected tag before building
 * the binding, and it passes codes 51 to 100 to the core mapper through bindLayout. getLayoutId
 * goes the other way, from a tag string to a layout id through LayoutIdLookup.keys. The View[]
 * overload and convertBrIdToString always return null.
 */
package app.ui.databinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.owh.r.StringDecoder;

import app.ui.databinding.layouts.LayoutBinding40;
import app.ui.databinding.layouts.LayoutBinding36;
import app.ui.databinding.layouts.LayoutBinding21;
import app.ui.databinding.layouts.LayoutBinding31;
import app.ui.databinding.layouts.LayoutBinding26;
import app.ui.databinding.layouts.LayoutBinding20;
import app.ui.databinding.layouts.LayoutBinding42;
import app.ui.databinding.layouts.LayoutBinding28;
import app.ui.databinding.layouts.LayoutBinding18;
import app.ui.databinding.layouts.ActionDialog;
import app.ui.databinding.layouts.LayoutBinding37;
import app.ui.databinding.layouts.LayoutBinding48;
import app.ui.databinding.layouts.LayoutBinding38;
import app.ui.databinding.layouts.LayoutBinding50;
import app.ui.databinding.layouts.LayoutBinding39;
import app.ui.databinding.layouts.LayoutBinding33;
import app.ui.databinding.layouts.ConfigHolder;
import app.ui.databinding.layouts.LayoutBinding35;
import app.ui.databinding.layouts.BooleanCallback;
import app.ui.databinding.layouts.LayoutBinding32;
import app.ui.databinding.layouts.LayoutBinding44;
import app.ui.databinding.layouts.LayoutBinding24;
import app.ui.databinding.layouts.AdManagerHub;
import app.ui.databinding.layouts.LayoutBinding47;
import app.ui.databinding.layouts.LayoutBinding101;
import app.ui.databinding.layouts.LayoutBinding46;
import app.ui.databinding.layouts.LayoutBinding25;
import app.ui.databinding.layouts.LayoutBinding22;
import app.ui.databinding.layouts.LayoutBinding23;
import app.ui.databinding.layouts.LayoutBinding41;
import app.ui.databinding.layouts.CountdownState;
import app.ui.databinding.layouts.ListLiveDataHolder;
import app.ui.databinding.layouts.LayoutBinding29;
import app.ui.databinding.layouts.LayoutBinding49;
import app.ui.databinding.layouts.PermissionTimer;
import app.ui.databinding.layouts.FragmentHost;
import app.ui.databinding.layouts.LayoutBinding43;
import app.ui.databinding.layouts.ErrorConsumer;
import app.ui.databinding.layouts.LayoutBinding19;
import app.ui.databinding.layouts.LiveDataHolder;
import app.ui.databinding.layouts.AlertSheet;
import app.ui.databinding.layouts.IxdaRoProvider;
import app.ui.databinding.layouts.LayoutBinding45;
import app.ui.databinding.layouts.AdPlugin;
import app.ui.databinding.layouts.LayoutBinding13;
import app.ui.databinding.layouts.LayoutBinding34;
import app.ui.databinding.layouts.ItemBatch;
import app.ui.databinding.layouts.Resource;
import app.ui.databinding.layouts.LayoutBinding2;
import app.ui.databinding.layouts.LayoutBinding6;
import app.ui.databinding.layouts.LayoutBinding12;
import com.owh.r.StringDecoder;
import app.util.text.StringAppender;

/**
 * Every lookup goes through the static layoutIds table, so the mapper itself keeps no per-instance
 * state and any instance gives the same answers.
 */
public class LayoutBinderMapper extends DataBinderMapper {

    /**
     * Keys are layout ids and values are the 1-based codes that getDataBinder switches on.
     * SparseIntArray.get returns 0 for a key that has no entry, and getDataBinder reads that 0 as
     * "not a layout of this mapper". The 101 is only a starting capacity. The array grows if more
     * entries are put, and since the field is public, static and not wrapped, any code can change
     * the table at run time.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(101);

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // An unmapped layoutId gives 0 here, not an exception.
        int code = layoutIds.get(layoutId);
        // Only positive codes are bound. A code of 0 (unmapped) or a negative value put into
        // layoutIds skips the tag read entirely and falls through to the null return at the end.
        if (code > 0) {
            // The tag is read once and used for the null check, for every expected-tag comparison
            // and error message below, and as the argument passed on to bindLayout.
            Object tag = view.getTag();
            // The null check runs before the block is chosen, so it covers all three blocks. Codes
            // 51 to 100 therefore never reach the core mapper with a null tag from this path.
            if (tag == null) {
                // A missing tag fails with a plain RuntimeException, while a tag that is present
                // but wrong fails with IllegalArgumentException in the cases below. Callers that
                // catch one type will not catch the other.
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 135));
            }
            // Layout codes are handled in blocks of 50; the second block lives in bindLayout.
            int methodId = (code - 1) / 50;
            // Worked values: code 1 gives 0 / 50 = 0 and code 50 gives 49 / 50 = 0, so both stay
            // in this method. Code 51 gives 50 / 50 = 1 and code 100 gives 99 / 50 = 1, so both go
            // to bindLayout. Code 101 gives 100 / 50 = 2. Code 150 also gives 2 but has no case
            // there, and code 151 gives 3, which hits the outer default.
            switch (methodId) {
                case 0:
                    // Every code from 1 to 50 has its own case below, so within this block result
                    // is only left null if a constructor throws. Adding a code here means adding a
                    // case and a layoutIds entry.
                    ViewDataBinding result = null;
                    // Classes whose names carry a number are placed at the code equal to that
                    // number (LayoutBinding2 at 2, LayoutBinding50 at 50). The codes in between
                    // hold classes without a number, such as Resource at 1 and LiveDataHolder at
                    // 30. Renumbering has to keep case label, class and layoutIds value in step.
                    switch (code) {
                        case 1:
                            // The pattern repeated in every case compares the expected tag,
                            // produced by StringDecoder.decode from a byte array and an int key,
                            // with the view's tag. The decoded value is the receiver of equals, so
                            // a tag that is not a String does not throw here and simply counts as
                            // a mismatch.
                            if (!(StringDecoder.decode(new byte[]{}, 72).equals(tag))) {
                                // The exception message comes from StringAppender, given a second
                                // byte array and int key, a fresh StringBuilder and the offending
                                // tag. A mismatch stops before any binding object is created for
                                // the view.
                                throw new IllegalArgumentException(StringAppender.DecryptedErrorBuilder(new byte[]{}, 94, new StringBuilder(), tag));
                            }
                            // The constructor gets the same component and root view that were
                            // passed in. All further work on the view's children is up to the
                            // binding class.
                            result = new Resource(bindingComponent, view);
                            break;
                        case 2:
                            if (!(StringDecoder.decode(new byte[]{}, 107).equals(tag))) {
                                throw new IllegalArgumentException(StringAppender.DecryptedErrorBuilder(new byte[]{}, 193, new StringBuilder(), tag));
                            }
                            // The binding class is chosen by the case label alone. A view whose
                            // tag matches the expected value but whose layout id maps to the wrong
                            // code is bound with whatever class that code names.
                            result = new LayoutBinding2(bindingComponent, view);
                            break;
                        case 3:
                            if (!(StringDecoder.decode(new byte[]{}, 212).equals(tag))) {
                                throw new IllegalArgumentException(StringAppender.DecryptedErrorBuilder(new byte[]{}, 177, new StringBuilder(), tag));
                            }
                            result = new ActionDialog(bindingComponent, view);
                            break;
                        case 4:
                            if (!(StringDecoder.decode(new byte[]{}, 209).equals(tag))) {
                                // Some cases build their message with DecryptedErrorFormatter
                                // instead of DecryptedErrorBuilder. Both take the same argument
                                // shape, so switching a case from one to the other compiles
                                // without other changes.
                                throw new IllegalArgumentException(StringAppender.DecryptedErrorFormatter(new byte[]{}, 213, new StringBuilder(), tag));
                            }
                            result = new IxdaRoProvider(bindingComponent, view);
                            break;
                        case 5:
                            if (!(StringDecoder.decode(new byte[]{}, 168).equals(tag))) {
                                throw new IllegalArgumentException(StringAppender.DecryptedErrorBuilder(new byte[]{}, 187, new StringBuilder(), tag));
                            }
                            result = new ConfigHolder(bindingComponent, view);
                            break;
                        case 6:
                            if (!(StringDecoder.decode(new byte[]{}, 185).equals(tag))) {
                                throw new IllegalArgumentException(StringAppender.DecryptedErrorBuilder(new byte[]{}, 129, new StringBuilder(), tag));
                            }
                            // Each case ends in break so that control leaves the inner switch and
                            // reaches the single return of result after it.
                            result = new LayoutBinding6(bindingComponent, view);
                            break;
                        case 7:
                            if (!(StringDecoder.decode(new byte[]{}, 12).equals(tag))) {
                                throw new IllegalArgumentException(StringAppender.DecryptedErrorFormatter(new byte[]{}, 91, new StringBuilder(), tag));
                            }
                            result = new AdPlugin(bindingComponent, view);
                            break;
                        case 8:
                            if (!(StringDecoder.decode(new byte[]{}, 142).equals(tag))) {
                                throw new IllegalArgumentException(StringAppender.DecryptedErrorBuilder(new byte[]{}, 122, new StringBuilder(), tag));
                            }
                            result = new AlertSheet(bindingComponent, view);
                            break;
                        case 9:
                            if (!(StringDecoder.decode(new byte[]{}, 154).equals(tag))) {
                                throw new IllegalArgumentException(StringAppender.DecryptedErrorBuilder(new byte[]{}, 138, new StringBuilder(), tag));
                            }
                            result = new AdManagerHub(bindingComponent, view);
                            break;
                        case 10:
                            if (!(StringDecoder.decode(new byte[]{}, 240).equals(tag))) {
                                throw new IllegalArgumentException(StringAppender.DecryptedErrorFormatter(new byte[]{}, 10, new StringBuilder(), tag));
                            }
                            // Codes 7 to 11 bind AdPlugin, AlertSheet, AdManagerHub and ItemBatch
                            // through the same check-then-construct steps. Only the expected-tag
                            // key, the message arguments and the class differ.
                            result = new ItemBatch(bindingComponent, view);
                            break;
                        case 11:
                            if (!(StringDecoder.decode(new byte[]{}, 141).equals(tag))) {
                                throw new IllegalArgumentException(StringAppender.DecryptedErrorBuilder(new byte[]{}, 17, new StringBuilder(), tag));
                            }
                            result = new CountdownState(bindingComponent, view);
                            break;
                        case 12:
                            if (!(StringDecoder.decode(new byte[]{}, 242).equals(tag))) {
                                throw new IllegalArgumentException(StringAppender.DecryptedErrorBuilder(new byte[]{}, 162, new StringBuilder(), tag));
                            }
                            result = new LayoutBinding12(bindingComponent, view);
                            break;
                        case 13:
                            if (!(StringDecoder.decode(new byte[]{}, 56).equals(tag))) {
                                throw new IllegalArgumentException(StringAppender.DecryptedErrorBuilder(new byte[]{}, 77, new StringBuilder(), tag));
                            }
                            result = new LayoutBinding13(bindingComponent, view);
                            break;
                        case 14:
                            if (!(StringDecoder.decode(new byte[]{}, 162).equals(tag))) {
                                throw new IllegalArgumentException(StringAppender.DecryptedErrorFormatter(new byte[]{}, 136, new StringBuilder(), tag));
                            }
                            // Codes 14 to 17 (BooleanCallback, FragmentHost, PermissionTimer,
                            // ErrorConsumer) are further unnumbered classes placed between the
                            // numbered ones. Their position in the switch is fixed by the codes
                            // stored in layoutIds, not by their names.
                            result = new BooleanCallback(bindingComponent, view);
                            break;
                        case 15:
                            if (!(StringDecoder.decode(new byte[]{}, 230).equals(tag))) {
                                throw new IllegalArgumentException(StringAppender.DecryptedErrorBuilder(new byte[]{}, 179, new StringBuilder(), tag));
                            }
                            result = new FragmentHost(bindingComponent, view);
                            break;
                        case 16:
                            if (!(StringDecoder.decode(new byte[]{}, 125).equals(tag))) {
                                throw new IllegalArgumentException(StringAppender.DecryptedErrorFormatter(new byte[]{}, 87, new StringBuilder(), tag));
                            }
                            result = new PermissionTimer(bindingComponent, view);
                            break;
                        case 17:
                            if (!(StringDecoder.decode(new byte[]{}, 190).equals(tag))) {
                                throw new IllegalArgumentException(StringAppender.DecryptedErrorFormatter(new byte[]{}, 154, new StringBuilder(), tag));
                            }
                            result = new ErrorConsumer(bindingComponent, view);
                            break;
                        case 18:
                            if (!(StringDecoder.decode(new byte[]{}, 175).equals(tag))) {
                                throw new IllegalArgumentException(StringAppender.DecryptedErrorBuilder(new byte[]{}, 45, new StringBuilder(), tag));
                            }
                            result = new LayoutBinding18(bindingComponent, view);
                            break;
                        case 19:
                            if (!(StringDecoder.decode(new byte[]{}, 123).equals(tag))) {
                                throw new IllegalArgumentException(StringAppender.DecryptedErrorBuilder(new byte[]{}, 248, new StringBuilder(), tag));
                            }
                            result = new LayoutBinding19(bindingComponent, view);
                            break;
                        case 20:
                            if (!(StringDecoder.decode(new byte[]{}, 17).equals(tag))) {
                                throw new IllegalArgumentException(StringAppender.DecryptedErrorFormatter(new byte[]{}, 136, new StringBuilder(), tag));
                            }
                            result = new LayoutBinding20(bindingComponent, view);
                            break;
                        case 21:
                            if (!(StringDecoder.decode(new byte[]{}, 105).equals(tag))) {
                                throw new IllegalArgumentException(StringAppender.DecryptedErrorBuilder(new byte[]{}, 16, new StringBuilder(), tag));
                            }
                            result = new LayoutBinding21(bindingComponent, view);
                            break;
                        case 22:
                            if (!(StringDecoder.decode(new byte[]{}, 220).equals(tag))) {
                                throw new IllegalArgumentException(StringAppender.DecryptedErrorBuilder(new byte[]{}, 141, new StringBuilder(), tag));
                            }
                            result = new LayoutBinding22(bindingComponent, view);
                            break;
                        case 23:
                            if (!(StringDecoder.decode(new byte[]{}, 106).equals(tag))) {
                                throw new IllegalArgumentException(StringAppender.DecryptedErrorBuilder(new byte[]{}, 51, new StringBuilder(), tag));
                            }
                            result = new LayoutBinding23(bindingComponent, view);
                            break;
                        case 24:
                            if (!(StringDecoder.decode(new byte[]{}, 77).equals(tag))) {
                                throw new IllegalArgumentException(StringAppender.DecryptedErrorBuilder(new byte[]{}, 75, new StringBuilder(), tag));
                            }
                            result = new LayoutBinding24(bindingComponent, view);
                            break;
                        case 25:
                            if (!(StringDecoder.decode(new byte[]{}, 156).equals(tag))) {
                                throw new IllegalArgumentException(StringAppender.DecryptedErrorBuilder(new byte[]{}, 213, new StringBuilder(), tag));
                            }
                            result = new LayoutBinding25(bindingComponent, view);
                            break;
                        case 26:
                            if (!(StringDecoder.decode(new byte[]{}, 191).equals(tag))) {
                                throw new IllegalArgumentException(StringAppender.DecryptedErrorFormatter(new byte[]{}, 61, new StringBuilder(), tag));
                            }
                            result = new LayoutBinding26(bindingComponent, view);
                            break;
                        case 27:
                            if (!(StringDecoder.decode(new byte[]{}, 227).equals(tag))) {
                                throw new IllegalArgumentException(StringAppender.DecryptedErrorFormatter(new byte[]{}, 179, new StringBuilder(), tag));
                            }
                            // Code 27 binds ListLiveDataHolder and code 30 binds LiveDataHolder.
                            // Each has its own expected tag key, so a view tagged for one will not
                            // be accepted by the other's case unless the keys decode to equal
                            // strings.
                            result = new ListLiveDataHolder(bindingComponent, view);
                            break;
                        case 28:
                            if (!(StringDecoder.decode(new byte[]{}, 35).equals(tag))) {
                                throw new IllegalArgumentException(StringAppender.DecryptedErrorFormatter(new byte[]{}, 170, new StringBuilder(), tag));
                            }
                            result = new LayoutBinding28(bindingComponent, view);
                            break;
                        case 29:
                            if (!(StringDecoder.decode(new byte[]{}, 112).equals(tag))) {
                                throw new IllegalArgumentException(StringAppender.DecryptedErrorFormatter(new byte[]{}, 34, new StringBuilder(), tag));
                            }
                            result = new LayoutBinding29(bindingComponent, view);
                            break;
                        case 30:
                            if (!(StringDecoder.decode(new byte[]{}, 82).equals(tag))) {
                                throw new IllegalArgumentException(StringAppender.DecryptedErrorBuilder(new byte[]{}, 206, new StringBuilder(), tag));
                            }
                            result = new LiveDataHolder(bindingComponent, view);
                            break;
                        case 31:
                            if (!(StringDecoder.decode(new byte[]{}, 107).equals(tag))) {
                                throw new IllegalArgumentException(StringAppender.DecryptedErrorBuilder(new byte[]{}, 93, new StringBuilder(), tag));
                            }
                            result = new LayoutBinding31(bindingComponent, view);
                            break;
                        case 32:
                            if (!(StringDecoder.decode(new byte[]{}, 137).equals(tag))) {
                                throw new IllegalArgumentException(StringAppender.DecryptedErrorFormatter(new byte[]{}, 65, new StringBuilder(), tag));
                            }
                            result = new LayoutBinding32(bindingComponent, view);
                            break;
                        case 33:
                            if (!(StringDecoder.decode(new byte[]{}, 198).equals(tag))) {
                                throw new IllegalArgumentException(StringAppender.DecryptedErrorBuilder(new byte[]{}, 235, new StringBuilder(), tag));
                            }
                            result = new LayoutBinding33(bindingComponent, view);
                            break;
                        case 34:
                            if (!(StringDecoder.decode(new byte[]{}, 255).equals(tag))) {
                                throw new IllegalArgumentException(StringAppender.DecryptedErrorFormatter(new byte[]{}, 0, new StringBuilder(), tag));
                            }
                            // From code 31 up to 50, each case builds the LayoutBinding class with
                            // the same number. Only the decode keys and the choice of message
                            // method change from case to case.
                            result = new LayoutBinding34(bindingComponent, view);
                            break;
                        case 35:
                            if (!(StringDecoder.decode(new byte[]{}, 135).equals(tag))) {
                                throw new IllegalArgumentException(StringAppender.DecryptedErrorBuilder(new byte[]{}, 36, new StringBuilder(), tag));
                            }
                            result = new LayoutBinding35(bindingComponent, view);
                            break;
                        case 36:
                            if (!(StringDecoder.decode(new byte[]{}, 61).equals(tag))) {
                                throw new IllegalArgumentException(StringAppender.DecryptedErrorBuilder(new byte[]{}, 48, new StringBuilder(), tag));
                            }
                            result = new LayoutBinding36(bindingComponent, view);
                            break;
                        case 37:
                            if (!(StringDecoder.decode(new byte[]{}, 143).equals(tag))) {
                                throw new IllegalArgumentException(StringAppender.DecryptedErrorFormatter(new byte[]{}, 109, new StringBuilder(), tag));
                            }
                            result = new LayoutBinding37(bindingComponent, view);
                            break;
                        case 38:
                            if (!(StringDecoder.decode(new byte[]{}, 189).equals(tag))) {
                                throw new IllegalArgumentException(StringAppender.DecryptedErrorBuilder(new byte[]{}, 57, new StringBuilder(), tag));
                            }
                            result = new LayoutBinding38(bindingComponent, view);
                            break;
                        case 39:
                            if (!(StringDecoder.decode(new byte[]{}, 52).equals(tag))) {
                                throw new IllegalArgumentException(StringAppender.DecryptedErrorFormatter(new byte[]{}, 153, new StringBuilder(), tag));
                            }
                            result = new LayoutBinding39(bindingComponent, view);
                            break;
                        case 40:
                            if (!(StringDecoder.decode(new byte[]{}, 182).equals(tag))) {
                                throw new IllegalArgumentException(StringAppender.DecryptedErrorFormatter(new byte[]{}, 74, new StringBuilder(), tag));
                            }
                            result = new LayoutBinding40(bindingComponent, view);
                            break;
                        case 41:
                            if (!(StringDecoder.decode(new byte[]{}, 31).equals(tag))) {
                                throw new IllegalArgumentException(StringAppender.DecryptedErrorBuilder(new byte[]{}, 240, new StringBuilder(), tag));
                            }
                            result = new LayoutBinding41(bindingComponent, view);
                            break;
                        case 42:
                            if (!(StringDecoder.decode(new byte[]{}, 17).equals(tag))) {
                                throw new IllegalArgumentException(StringAppender.DecryptedErrorBuilder(new byte[]{}, 7, new StringBuilder(), tag));
                            }
                            result = new LayoutBinding42(bindingComponent, view);
                            break;
                        case 43:
                            if (!(StringDecoder.decode(new byte[]{}, 211).equals(tag))) {
                                throw new IllegalArgumentException(StringAppender.DecryptedErrorBuilder(new byte[]{}, 71, new StringBuilder(), tag));
                            }
                            result = new LayoutBinding43(bindingComponent, view);
                            break;
                        case 44:
                            if (!(StringDecoder.decode(new byte[]{}, 52).equals(tag))) {
                                throw new IllegalArgumentException(StringAppender.DecryptedErrorBuilder(new byte[]{}, 217, new StringBuilder(), tag));
                            }
                            result = new LayoutBinding44(bindingComponent, view);
                            break;
                        case 45:
                            if (!(StringDecoder.decode(new byte[]{}, 135).equals(tag))) {
                                throw new IllegalArgumentException(StringAppender.DecryptedErrorFormatter(new byte[]{}, 75, new StringBuilder(), tag));
                            }
                            result = new LayoutBinding45(bindingComponent, view);
                            break;
                        case 46:
                            if (!(StringDecoder.decode(new byte[]{}, 41).equals(tag))) {
                                throw new IllegalArgumentException(StringAppender.DecryptedErrorBuilder(new byte[]{}, 135, new StringBuilder(), tag));
                            }
                            result = new LayoutBinding46(bindingComponent, view);
                            break;
                        case 47:
                            if (!(StringDecoder.decode(new byte[]{}, 138).equals(tag))) {
                                throw new IllegalArgumentException(StringAppender.DecryptedErrorBuilder(new byte[]{}, 255, new StringBuilder(), tag));
                            }
                            result = new LayoutBinding47(bindingComponent, view);
                            break;
                        case 48:
                            if (!(StringDecoder.decode(new byte[]{}, 169).equals(tag))) {
                                throw new IllegalArgumentException(StringAppender.DecryptedErrorFormatter(new byte[]{}, 245, new StringBuilder(), tag));
                            }
                            result = new LayoutBinding48(bindingComponent, view);
                            break;
                        case 49:
                            if (!(StringDecoder.decode(new byte[]{}, 169).equals(tag))) {
                                throw new IllegalArgumentException(StringAppender.DecryptedErrorBuilder(new byte[]{}, 90, new StringBuilder(), tag));
                            }
                            result = new LayoutBinding49(bindingComponent, view);
                            break;
                        case 50:
                            if (!(StringDecoder.decode(new byte[]{}, 70).equals(tag))) {
                                throw new IllegalArgumentException(StringAppender.DecryptedErrorFormatter(new byte[]{}, 213, new StringBuilder(), tag));
                            }
                            // Code 50 is the last one handled locally. Code 51 already computes to
                            // block 1 and goes to the core mapper, so a binding added at 51
                            // belongs in the core mapper, not here.
                            result = new LayoutBinding50(bindingComponent, view);
                            break;
                    }
                    // Returning from this point ends block 0, so control never falls into case 1
                    // of the outer switch.
                    return result;
                case 1:
                    // The full code, not the layout id, is handed over along with the tag, which
                    // the earlier check has shown to be non-null. The core mapper's bindLayout has
                    // to pick its binding from codes 51 to 100 and do its own tag check.
                    return bindLayout(bindingComponent, view, code, tag);
                case 2:
                    // Block 2 covers codes 101 to 150, but only 101 is bound. Any other code in
                    // that range returns null, just as an unmapped layout does.
                    switch (code) {
                        case 101:
                            // The tag check for 101 is the same as in block 0, but this case
                            // returns the binding directly instead of assigning result.
                            if (!(StringDecoder.decode(new byte[]{}, 183).equals(tag))) {
                                throw new IllegalArgumentException(StringAppender.DecryptedErrorFormatter(new byte[]{}, 223, new StringBuilder(), tag));
                            }
                            return new LayoutBinding101(bindingComponent, view);
                        // Codes 102 to 150 end here with null.
                        default:
                            return null;
                    }
                // Codes of 151 or more give a block number of 3 or higher and end here with null.
                default:
                    return null;
            }
        }
        // Reached only when the code is 0 or negative, meaning layoutIds has no positive entry for
        // this layout id.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Checked first so that a null tag never reaches the map lookup.
        if (tag == null) {
            return 0;
        }
        final Integer tmpVal = LayoutIdLookup.keys.get(tag);
        // The null test keeps an unknown tag from unboxing null into a NullPointerException. For a
        // known tag, the stored Integer is unboxed to the layout id.
        return tmpVal == null ? 0 : tmpVal;
    }

    // The second block (codes 51 to 100) is bound by the other half of this mapper, in the core part.
    private ViewDataBinding bindLayout(DataBindingComponent bindingComponent, View view, int code, Object tag) {
        // A new core mapper is created on every call for codes 51 to 100, so nothing is kept
        // between calls on this side. Whatever that method returns, including null or an
        // exception, reaches the caller of getDataBinder unchanged.
        return new app.core.databinding.LayoutBinderMapper().bindLayout(bindingComponent, view, code, tag);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
