/*
 * Maps Android layout resource ids to the data binding classes that bind them, so a binding object
 * can be built for an inflated view. getDataBinder turns the resource id into a dense local
 * constant through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against an
 * expected string and either constructs the matching binding class or throws. getLayoutId and
 * convertBrIdToString answer reverse lookups from two nested static tables, and
 * collectDependencies lists further mappers from other modules. Every tag, name and key string is
 * produced at run time by StringDecoder.decode rather than written as a literal.
 */
package app.databinding2;

import android.sample.app.R;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.owh.r.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.main.core.layouts.item.LayoutBinding1;
import app.databinding.main.core.layouts.item.LayoutBinding2;
import app.databinding.main.core.layouts.item.LayoutBinding20;
import app.databinding.main.core.layouts.item.LayoutBinding21;
import app.databinding.main.core.layouts.item.LayoutBinding22;
import app.databinding.main.core.layouts.item.LayoutBinding23;
import app.databinding.main.core.layouts.item.LayoutBinding24;
import app.databinding.main.core.layouts.item.LayoutBinding25;
import app.databinding.main.core.layouts.item.LayoutBinding27;
import app.databinding.main.core.layouts.item.LayoutBinding28;
import app.databinding.main.core.layouts.item.LayoutBinding29;
import app.databinding.main.core.layouts.item.LayoutBinding31;
import app.databinding.main.core.layouts.item.LayoutBinding32;
import app.databinding.main.core.layouts.item.LayoutBinding33;
import app.databinding.main.core.layouts.item.LayoutBinding34;
import app.databinding.main.core.layouts.item.LayoutBinding35;
import app.databinding.main.core.layouts.item.LayoutBinding36;
import app.databinding.main.core.layouts.item.LayoutBinding37;
import app.databinding.main.core.layouts.item.LayoutBinding38;
import app.databinding.main.core.layouts.item.LayoutBinding39;
import app.databinding.main.core.layouts.item.LayoutBinding40;
import app.databinding.main.core.layouts.item.LayoutBinding41;
import app.databinding.main.core.layouts.item.LayoutBinding42;
import app.databinding.main.core.layouts.item.LayoutBinding43;
import app.databinding.main.core.layouts.item.LayoutBinding44;
import app.databinding.main.core.layouts.item.LayoutBinding9;
import app.databinding.main.core.layouts.item.LayoutBinding13;
import app.databinding.main.core.layouts.item.LayoutBinding18;
import app.databinding.main.core.layouts.item.LayoutBinding19;
import app.module.main.databinding.impl.ActionDialog;
import app.module.main.databinding.impl.IxdaRoProvider;
import app.module.main.databinding.impl.ConfigHolder;
import app.module.main.databinding.impl.ColorLoadLambda;
import app.module.main.databinding.impl.AdPlugin;
import app.module.main.databinding.impl.AlertSheet;
import app.databinding.item.ItemBindingImpl;
import app.module.main.databinding.impl.CountdownState;
import app.module.main.databinding.impl.IntResultConsumer;
import app.module.main.databinding.impl.BooleanCallback;
import app.module.main.databinding.impl.FragmentHost;
import app.module.main.databinding.impl.PermissionTimer;
import app.module.main.databinding.impl.ErrorConsumer;
import app.databinding.main.core.layouts.item.ListLiveDataHolder;
import app.databinding.main.core.layouts.item.LiveDataHolder;
import app.feature.binding.condition.ConditionCheck;
import app.items.progress.ProgressListener;
import app.util.text.StringAppender;

/**
 * Holds no instance state, so every instance behaves the same and all state lives in the static
 * tables below. Adding a layout takes four matching edits: a new LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a switch case in getDataBinder, and a key in InnerLayoutIdLookup.
 * Leaving one out makes that layout resolve to null or 0.
 */
public class GeneratedDataBinderMapper extends DataBinderMapper {
    /**
     * The local constants run densely from 1 to 44 with no gaps. Zero is deliberately unused,
     * because getDataBinder treats a lookup result of 0 as "layout not known here". A new constant
     * must therefore be positive and distinct from all the others.
     */
    private static final int LAYOUT_LAYOUTBINDING1 = 1;

    private static final int LAYOUT_LAYOUTBINDING2 = 2;

    private static final int LAYOUT_ACTIONDIALOG = 3;

    private static final int LAYOUT_CPUADPROVIDER = 4;

    private static final int LAYOUT_CONFIGHOLDER = 5;

    private static final int LAYOUT_COLORLOADLAMBDA = 6;

    private static final int LAYOUT_ADPLUGIN = 7;

    private static final int LAYOUT_ALERTSHEET = 8;

    private static final int LAYOUT_LAYOUTBINDING9 = 9;

    private static final int LAYOUT_ITEMBINDINGIMPL = 10;

    private static final int LAYOUT_COUNTDOWNSTATE = 11;

    private static final int LAYOUT_INTRESULTCONSUMER = 12;

    private static final int LAYOUT_LAYOUTBINDING13 = 13;

    private static final int LAYOUT_BOOLEANCALLBACK = 14;

    private static final int LAYOUT_FRAGMENTHOST = 15;

    private static final int LAYOUT_PERMISSIONTIMER = 16;

    private static final int LAYOUT_ERRORCONSUMER = 17;

    private static final int LAYOUT_LAYOUTBINDING18 = 18;

    private static final int LAYOUT_LAYOUTBINDING19 = 19;

    private static final int LAYOUT_LAYOUTBINDING20 = 20;

    private static final int LAYOUT_LAYOUTBINDING21 = 21;

    private static final int LAYOUT_LAYOUTBINDING22 = 22;

    private static final int LAYOUT_LAYOUTBINDING23 = 23;

    private static final int LAYOUT_LAYOUTBINDING24 = 24;

    private static final int LAYOUT_LAYOUTBINDING25 = 25;

    private static final int LAYOUT_LISTLIVEDATAHOLDER = 26;

    private static final int LAYOUT_LAYOUTBINDING27 = 27;

    private static final int LAYOUT_LAYOUTBINDING28 = 28;

    private static final int LAYOUT_LAYOUTBINDING29 = 29;

    private static final int LAYOUT_LIVEDATAHOLDER = 30;

    private static final int LAYOUT_LAYOUTBINDING31 = 31;

    private static final int LAYOUT_LAYOUTBINDING32 = 32;

    private static final int LAYOUT_LAYOUTBINDING33 = 33;

    private static final int LAYOUT_LAYOUTBINDING34 = 34;

    private static final int LAYOUT_LAYOUTBINDING35 = 35;

    private static final int LAYOUT_LAYOUTBINDING36 = 36;

    private static final int LAYOUT_LAYOUTBINDING37 = 37;

    private static final int LAYOUT_LAYOUTBINDING38 = 38;

    private static final int LAYOUT_LAYOUTBINDING39 = 39;

    private static final int LAYOUT_LAYOUTBINDING40 = 40;

    private static final int LAYOUT_LAYOUTBINDING41 = 41;

    private static final int LAYOUT_LAYOUTBINDING42 = 42;

    private static final int LAYOUT_LAYOUTBINDING43 = 43;

    /**
     * This is the highest constant, and the total of 44 matches the initial capacity given to
     * INTERNAL_LAYOUT_ID_LOOKUP and to InnerLayoutIdLookup.sKeys.
     */
    private static final int LAYOUT_LAYOUTBINDING44 = 44;

    /**
     * Translates a generated R.layout resource id, which is a large arbitrary int, into one of the
     * small LAYOUT_ constants so getDataBinder can switch on it. The capacity of 44 is only a
     * sizing hint. The field is public and mutable, so any code in the process can add or change
     * entries after the static initializer has run.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(44);

    static {
        // This static block runs once, when the class is initialised, before any static or
        // instance method can read the table. Insertion order has no effect on lookups, because
        // each resource id is a separate key.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_binding1, LAYOUT_LAYOUTBINDING1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_binding2, LAYOUT_LAYOUTBINDING2);
        // Worked example: getDataBinder(component, view, R.layout.action_dialog) looks up 3 here.
        // It then enters the LAYOUT_ACTIONDIALOG case and, if the tag matches, returns a new
        // ActionDialog.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_dialog, LAYOUT_ACTIONDIALOG);
        // The layout action_dialog sits beside cpu_ad_provider, whose constant is
        // LAYOUT_CPUADPROVIDER. The switch maps that constant to the class IxdaRoProvider, so the
        // layout name and the binding class name differ for this entry.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cpu_ad_provider, LAYOUT_CPUADPROVIDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.config_holder, LAYOUT_CONFIGHOLDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.color_load_lambda, LAYOUT_COLORLOADLAMBDA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_plugin, LAYOUT_ADPLUGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_sheet, LAYOUT_ALERTSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_binding9, LAYOUT_LAYOUTBINDING9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_binding_impl, LAYOUT_ITEMBINDINGIMPL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.countdown_state, LAYOUT_COUNTDOWNSTATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.int_result_consumer, LAYOUT_INTRESULTCONSUMER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_binding13, LAYOUT_LAYOUTBINDING13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.boolean_callback, LAYOUT_BOOLEANCALLBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_host, LAYOUT_FRAGMENTHOST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.permission_timer, LAYOUT_PERMISSIONTIMER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.error_consumer, LAYOUT_ERRORCONSUMER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_binding18, LAYOUT_LAYOUTBINDING18);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_binding19, LAYOUT_LAYOUTBINDING19);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_binding20, LAYOUT_LAYOUTBINDING20);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_binding21, LAYOUT_LAYOUTBINDING21);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_binding22, LAYOUT_LAYOUTBINDING22);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_binding23, LAYOUT_LAYOUTBINDING23);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_binding24, LAYOUT_LAYOUTBINDING24);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_binding25, LAYOUT_LAYOUTBINDING25);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_live_data_holder, LAYOUT_LISTLIVEDATAHOLDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_binding27, LAYOUT_LAYOUTBINDING27);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_binding28, LAYOUT_LAYOUTBINDING28);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_binding29, LAYOUT_LAYOUTBINDING29);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_data_holder, LAYOUT_LIVEDATAHOLDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_binding31, LAYOUT_LAYOUTBINDING31);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_binding32, LAYOUT_LAYOUTBINDING32);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_binding33, LAYOUT_LAYOUTBINDING33);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_binding34, LAYOUT_LAYOUTBINDING34);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_binding35, LAYOUT_LAYOUTBINDING35);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_binding36, LAYOUT_LAYOUTBINDING36);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_binding37, LAYOUT_LAYOUTBINDING37);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_binding38, LAYOUT_LAYOUTBINDING38);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_binding39, LAYOUT_LAYOUTBINDING39);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_binding40, LAYOUT_LAYOUTBINDING40);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_binding41, LAYOUT_LAYOUTBINDING41);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_binding42, LAYOUT_LAYOUTBINDING42);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_binding43, LAYOUT_LAYOUTBINDING43);
        // This is the last of the 44 puts. Every resource id that getLayoutId can return has an
        // entry here, so that id can round-trip back into getDataBinder.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_binding44, LAYOUT_LAYOUTBINDING44);
    }

    /**
     * Builds the binding for a single root view. The steps are: resource id to local constant, a
     * null check on the view's tag, then an exact tag comparison in the matching case. On a match
     * it returns a new binding built from bindingComponent and view. An unknown layout yields
     * null, a null tag throws RuntimeException, and a tag that does not match the expected one
     * throws IllegalArgumentException.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId) {
        // SparseIntArray.get returns 0 for a key that was never put. So any resource id outside
        // the 44 registered layouts produces 0 here, which is why no LAYOUT_ constant uses 0.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only positive results identify a layout owned by this mapper. Anything else skips all
        // tag checks and falls through to return null.
        if(localizedLayoutId > 0) {
            // The tag is read only once the layout is known to be handled here. For layouts owned
            // elsewhere, a view with no tag still returns null instead of throwing.
            final Object tag = view.getTag();
            if(tag == null) {
                // A registered layout whose root view carries no tag cannot be matched to any
                // case. The method therefore throws instead of returning null, so it never
                // constructs a binding for an untagged view.
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 219));
            }
            // There is no default branch. Each of the 44 constants put by the static block has a
            // case, and every case either returns or throws. A positive value inserted into the
            // public table from elsewhere that matches no case would fall out of the switch and
            // reach return null.
            switch(localizedLayoutId) {
                // Every case follows the same shape: decode the expected tag string, compare it
                // with the view's tag, then construct or throw. Cases differ only in the decode
                // arguments, the binding class constructed and the message helper used.
                case  LAYOUT_LAYOUTBINDING1: {
                    // The decoded string is the receiver of equals, so the comparison is
                    // String.equals against an Object. A tag that is not a String, or a String
                    // differing in any character, never matches and goes to the throw below.
                    if (StringDecoder.decode(new byte[]{}, 68).equals(tag)) {
                        return new LayoutBinding1(bindingComponent, view);
                    }
                    // The error message is assembled by StringAppender.buildMessage from the given
                    // arguments, a fresh StringBuilder and the offending tag. The message
                    // therefore depends on the actual tag value, which is useful when diagnosing a
                    // layout inflated with the wrong binding.
                    throw new IllegalArgumentException(StringAppender.buildMessage(new byte[]{}, 153, new StringBuilder(), tag));
                }
                case  LAYOUT_LAYOUTBINDING2: {
                    if (StringDecoder.decode(new byte[]{}, 27).equals(tag)) {
                        return new LayoutBinding2(bindingComponent, view);
                    }
                    // The LAYOUT_LAYOUTBINDING2 case is reached for R.layout.layout_binding2,
                    // whose local constant is 2. It reports a mismatch the same way as case 1,
                    // with the tag appended to a new builder.
                    throw new IllegalArgumentException(StringAppender.buildMessage(new byte[]{}, 248, new StringBuilder(), tag));
                }
                case  LAYOUT_ACTIONDIALOG: {
                    // Continuing the action_dialog example: the view tag must equal the string
                    // decoded from these arguments. If it does, the method returns new
                    // ActionDialog(bindingComponent, view) and never reaches the throw.
                    if (StringDecoder.decode(new byte[]{}, 172).equals(tag)) {
                        return new ActionDialog(bindingComponent, view);
                    }
                    // Some cases use StringAppender.formatMessage and others buildMessage. Both
                    // receive the same four kinds of argument, so switching a case between them
                    // changes only how its message text is produced.
                    throw new IllegalArgumentException(StringAppender.formatMessage(new byte[]{}, 181, new StringBuilder(), tag));
                }
                case  LAYOUT_CPUADPROVIDER: {
                    if (StringDecoder.decode(new byte[]{}, 29).equals(tag)) {
                        // Constant 4 constructs IxdaRoProvider. The class name stands as imported
                        // and is not derived from the layout name cpu_ad_provider.
                        return new IxdaRoProvider(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringAppender.buildMessage(new byte[]{}, 15, new StringBuilder(), tag));
                }
                case  LAYOUT_CONFIGHOLDER: {
                    if (StringDecoder.decode(new byte[]{}, 76).equals(tag)) {
                        return new ConfigHolder(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringAppender.formatMessage(new byte[]{}, 194, new StringBuilder(), tag));
                }
                case  LAYOUT_COLORLOADLAMBDA: {
                    if (StringDecoder.decode(new byte[]{}, 82).equals(tag)) {
                        return new ColorLoadLambda(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringAppender.formatMessage(new byte[]{}, 141, new StringBuilder(), tag));
                }
                case  LAYOUT_ADPLUGIN: {
                    if (StringDecoder.decode(new byte[]{}, 189).equals(tag)) {
                        return new AdPlugin(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringAppender.buildMessage(new byte[]{}, 175, new StringBuilder(), tag));
                }
                case  LAYOUT_ALERTSHEET: {
                    if (StringDecoder.decode(new byte[]{}, 180).equals(tag)) {
                        return new AlertSheet(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringAppender.buildMessage(new byte[]{}, 77, new StringBuilder(), tag));
                }
                case  LAYOUT_LAYOUTBINDING9: {
                    if (StringDecoder.decode(new byte[]{}, 33).equals(tag)) {
                        return new LayoutBinding9(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringAppender.buildMessage(new byte[]{}, 75, new StringBuilder(), tag));
                }
                case  LAYOUT_ITEMBINDINGIMPL: {
                    if (StringDecoder.decode(new byte[]{}, 170).equals(tag)) {
                        // ItemBindingImpl is imported from app.databinding.item, a different
                        // package from the other bindings. That same package also provides
                        // ItemBinderMapper, which collectDependencies registers.
                        return new ItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringAppender.formatMessage(new byte[]{}, 78, new StringBuilder(), tag));
                }
                case  LAYOUT_COUNTDOWNSTATE: {
                    if (StringDecoder.decode(new byte[]{}, 144).equals(tag)) {
                        // The CountdownState, IntResultConsumer and later impl-package bindings
                        // share the constructor shape (DataBindingComponent, View) with every
                        // other case. A new binding class must offer that constructor to fit this
                        // switch.
                        return new CountdownState(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringAppender.buildMessage(new byte[]{}, 71, new StringBuilder(), tag));
                }
                case  LAYOUT_INTRESULTCONSUMER: {
                    if (StringDecoder.decode(new byte[]{}, 118).equals(tag)) {
                        return new IntResultConsumer(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringAppender.buildMessage(new byte[]{}, 76, new StringBuilder(), tag));
                }
                case  LAYOUT_LAYOUTBINDING13: {
                    if (StringDecoder.decode(new byte[]{}, 163).equals(tag)) {
                        return new LayoutBinding13(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringAppender.buildMessage(new byte[]{}, 198, new StringBuilder(), tag));
                }
                case  LAYOUT_BOOLEANCALLBACK: {
                    if (StringDecoder.decode(new byte[]{}, 248).equals(tag)) {
                        return new BooleanCallback(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringAppender.formatMessage(new byte[]{}, 38, new StringBuilder(), tag));
                }
                case  LAYOUT_FRAGMENTHOST: {
                    if (StringDecoder.decode(new byte[]{}, 169).equals(tag)) {
                        return new FragmentHost(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringAppender.formatMessage(new byte[]{}, 119, new StringBuilder(), tag));
                }
                case  LAYOUT_PERMISSIONTIMER: {
                    if (StringDecoder.decode(new byte[]{}, 16).equals(tag)) {
                        return new PermissionTimer(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringAppender.buildMessage(new byte[]{}, 80, new StringBuilder(), tag));
                }
                case  LAYOUT_ERRORCONSUMER: {
                    if (StringDecoder.decode(new byte[]{}, 232).equals(tag)) {
                        return new ErrorConsumer(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringAppender.formatMessage(new byte[]{}, 44, new StringBuilder(), tag));
                }
                case  LAYOUT_LAYOUTBINDING18: {
                    if (StringDecoder.decode(new byte[]{}, 169).equals(tag)) {
                        return new LayoutBinding18(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringAppender.formatMessage(new byte[]{}, 101, new StringBuilder(), tag));
                }
                case  LAYOUT_LAYOUTBINDING19: {
                    if (StringDecoder.decode(new byte[]{}, 74).equals(tag)) {
                        return new LayoutBinding19(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringAppender.formatMessage(new byte[]{}, 210, new StringBuilder(), tag));
                }
                case  LAYOUT_LAYOUTBINDING20: {
                    if (StringDecoder.decode(new byte[]{}, 159).equals(tag)) {
                        return new LayoutBinding20(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringAppender.buildMessage(new byte[]{}, 220, new StringBuilder(), tag));
                }
                case  LAYOUT_LAYOUTBINDING21: {
                    if (StringDecoder.decode(new byte[]{}, 105).equals(tag)) {
                        return new LayoutBinding21(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringAppender.formatMessage(new byte[]{}, 40, new StringBuilder(), tag));
                }
                case  LAYOUT_LAYOUTBINDING22: {
                    if (StringDecoder.decode(new byte[]{}, 195).equals(tag)) {
                        return new LayoutBinding22(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringAppender.buildMessage(new byte[]{}, 1, new StringBuilder(), tag));
                }
                case  LAYOUT_LAYOUTBINDING23: {
                    if (StringDecoder.decode(new byte[]{}, 127).equals(tag)) {
                        return new LayoutBinding23(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringAppender.buildMessage(new byte[]{}, 183, new StringBuilder(), tag));
                }
                case  LAYOUT_LAYOUTBINDING24: {
                    if (StringDecoder.decode(new byte[]{}, 130).equals(tag)) {
                        return new LayoutBinding24(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringAppender.buildMessage(new byte[]{}, 67, new StringBuilder(), tag));
                }
                case  LAYOUT_LAYOUTBINDING25: {
                    if (StringDecoder.decode(new byte[]{}, 185).equals(tag)) {
                        return new LayoutBinding25(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringAppender.buildMessage(new byte[]{}, 213, new StringBuilder(), tag));
                }
                case  LAYOUT_LISTLIVEDATAHOLDER: {
                    if (StringDecoder.decode(new byte[]{}, 35).equals(tag)) {
                        // ListLiveDataHolder and LiveDataHolder come from the layouts.item
                        // package, like the numbered LayoutBinding classes. They are handled
                        // exactly like those classes despite their names.
                        return new ListLiveDataHolder(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringAppender.formatMessage(new byte[]{}, 33, new StringBuilder(), tag));
                }
                case  LAYOUT_LAYOUTBINDING27: {
                    if (StringDecoder.decode(new byte[]{}, 187).equals(tag)) {
                        return new LayoutBinding27(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringAppender.formatMessage(new byte[]{}, 226, new StringBuilder(), tag));
                }
                case  LAYOUT_LAYOUTBINDING28: {
                    if (StringDecoder.decode(new byte[]{}, 41).equals(tag)) {
                        return new LayoutBinding28(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringAppender.formatMessage(new byte[]{}, 242, new StringBuilder(), tag));
                }
                case  LAYOUT_LAYOUTBINDING29: {
                    if (StringDecoder.decode(new byte[]{}, 72).equals(tag)) {
                        return new LayoutBinding29(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringAppender.buildMessage(new byte[]{}, 247, new StringBuilder(), tag));
                }
                case  LAYOUT_LIVEDATAHOLDER: {
                    if (StringDecoder.decode(new byte[]{}, 56).equals(tag)) {
                        return new LiveDataHolder(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringAppender.formatMessage(new byte[]{}, 115, new StringBuilder(), tag));
                }
                case  LAYOUT_LAYOUTBINDING31: {
                    if (StringDecoder.decode(new byte[]{}, 42).equals(tag)) {
                        return new LayoutBinding31(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringAppender.buildMessage(new byte[]{}, 235, new StringBuilder(), tag));
                }
                case  LAYOUT_LAYOUTBINDING32: {
                    if (StringDecoder.decode(new byte[]{}, 172).equals(tag)) {
                        return new LayoutBinding32(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringAppender.buildMessage(new byte[]{}, 120, new StringBuilder(), tag));
                }
                case  LAYOUT_LAYOUTBINDING33: {
                    if (StringDecoder.decode(new byte[]{}, 145).equals(tag)) {
                        return new LayoutBinding33(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringAppender.buildMessage(new byte[]{}, 95, new StringBuilder(), tag));
                }
                case  LAYOUT_LAYOUTBINDING34: {
                    if (StringDecoder.decode(new byte[]{}, 57).equals(tag)) {
                        return new LayoutBinding34(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringAppender.buildMessage(new byte[]{}, 86, new StringBuilder(), tag));
                }
                case  LAYOUT_LAYOUTBINDING35: {
                    if (StringDecoder.decode(new byte[]{}, 234).equals(tag)) {
                        return new LayoutBinding35(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringAppender.buildMessage(new byte[]{}, 63, new StringBuilder(), tag));
                }
                case  LAYOUT_LAYOUTBINDING36: {
                    if (StringDecoder.decode(new byte[]{}, 98).equals(tag)) {
                        return new LayoutBinding36(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringAppender.formatMessage(new byte[]{}, 201, new StringBuilder(), tag));
                }
                case  LAYOUT_LAYOUTBINDING37: {
                    if (StringDecoder.decode(new byte[]{}, 168).equals(tag)) {
                        return new LayoutBinding37(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringAppender.buildMessage(new byte[]{}, 19, new StringBuilder(), tag));
                }
                case  LAYOUT_LAYOUTBINDING38: {
                    if (StringDecoder.decode(new byte[]{}, 171).equals(tag)) {
                        return new LayoutBinding38(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringAppender.buildMessage(new byte[]{}, 228, new StringBuilder(), tag));
                }
                case  LAYOUT_LAYOUTBINDING39: {
                    if (StringDecoder.decode(new byte[]{}, 211).equals(tag)) {
                        return new LayoutBinding39(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringAppender.formatMessage(new byte[]{}, 27, new StringBuilder(), tag));
                }
                case  LAYOUT_LAYOUTBINDING40: {
                    if (StringDecoder.decode(new byte[]{}, 126).equals(tag)) {
                        return new LayoutBinding40(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringAppender.buildMessage(new byte[]{}, 38, new StringBuilder(), tag));
                }
                case  LAYOUT_LAYOUTBINDING41: {
                    if (StringDecoder.decode(new byte[]{}, 72).equals(tag)) {
                        return new LayoutBinding41(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringAppender.buildMessage(new byte[]{}, 55, new StringBuilder(), tag));
                }
                case  LAYOUT_LAYOUTBINDING42: {
                    if (StringDecoder.decode(new byte[]{}, 200).equals(tag)) {
                        return new LayoutBinding42(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringAppender.buildMessage(new byte[]{}, 118, new StringBuilder(), tag));
                }
                case  LAYOUT_LAYOUTBINDING43: {
                    if (StringDecoder.decode(new byte[]{}, 229).equals(tag)) {
                        return new LayoutBinding43(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringAppender.formatMessage(new byte[]{}, 135, new StringBuilder(), tag));
                }
                case  LAYOUT_LAYOUTBINDING44: {
                    if (StringDecoder.decode(new byte[]{}, 202).equals(tag)) {
                        // LAYOUT_LAYOUTBINDING44 is the final case, matching the highest constant.
                        // A constant added past 44 needs its own case placed inside this switch.
                        return new LayoutBinding44(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringAppender.formatMessage(new byte[]{}, 158, new StringBuilder(), tag));
                }
            }
        }
        // This is reached when the resource id is unknown, or when the switch matches no case. A
        // null result tells the caller that this mapper does not produce a binding for that
        // layout.
        return null;
    }

    /**
     * Variant for layouts whose root is several views. It reuses the same id translation and tag
     * null check as the single-view overload, but constructs no binding in any branch.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
            int layoutId) {
        // A null or empty array is rejected before any lookup, so views[0] below is always a valid
        // index.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is inspected. The tags of the remaining views in the array
            // are never read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                // A registered layout whose first view has no tag throws here, mirroring the
                // single-view overload's null-tag rule.
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 110));
            }
        }
        // Every path that does not throw ends here. Callers of this overload therefore always
        // receive null, whether or not the layout is registered.
        return null;
    }

    /**
     * Reverse lookup from a tag string to an R.layout resource id, using the lazily initialised
     * InnerLayoutIdLookup table. The value returned is a resource id, not a LAYOUT_ constant, so
     * it can be passed straight back to getDataBinder as layoutId.
     */
    @Override
    public int getLayoutId(String tag) {
        // HashMap would accept a null key, but the early return keeps null and unknown tags on the
        // same result of 0 without touching the table.
        if (tag == null) {
            return 0;
        }
        // Touching InnerLayoutIdLookup.sKeys here triggers that class's static initializer on the
        // first call. All its keys are decoded at that moment, not when the outer class loads.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // A missing key yields 0 instead of unboxing null, which would throw NullPointerException.
        // Example: an unregistered tag returns 0, while a registered one returns its R.layout
        // value.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Maps a BR variable id to its name through InnerBrLookup. The first call triggers that nested
     * class's static initializer.
     */
    @Override
    public String convertBrIdToString(int id) {
        // SparseArray.get returns null for an absent key, so only ids 0 to 14 produce a name.
        // Negative ids and ids of 15 or more return null, and the caller must handle that.
        String tmpVal = InnerBrLookup.sKeys.get(id);
        return tmpVal;
    }

    /**
     * Lists the other mappers that this one depends on, created fresh on every call and returned
     * in insertion order. Each added object must be a DataBinderMapper, which is why
     * ProgressListener and ConditionCheck, despite their names, compile as entries.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The initial capacity of 17 equals the number of add calls below, so filling the list
        // causes no internal resize. Adding a mapper only raises the capacity needed, not
        // correctness.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
        // DataBinderMapperImpl here is the base-adapters mapper from the androidx data binding
        // library, imported at the top of the file, not a class of this package.
        result.add(new DataBinderMapperImpl());
        result.add(new app.binding2.CoreDataBinderMapper());
        result.add(new app.library.binding.mapper.base.AppDataBinderMapper());
        result.add(new app.library.binding.mapper.list.ListBinderMapper());
        result.add(new app.binding.library.LibraryBinderMapperThree());
        result.add(new app.core.network.BindingMapper());
        result.add(new app.dialog.binding.mapper.DialogBinderMapper());
        result.add(new app.databinding.item.ItemBinderMapper());
        // ProgressListener is referenced through its import, while most other mappers here are
        // written with fully qualified names. Either form constructs one new instance per call.
        result.add(new ProgressListener());
        result.add(new app.items.details.DetailsBinderMapper());
        result.add(new app.binding.kit.generated.LayoutBinderMapper());
        result.add(new app.ui.binding.mapper.HostBinderMapper());
        result.add(new app.main.layout.LayoutBinderMapperTwo());
        result.add(new app.feature.binding.FeatureBinderMapper());
        result.add(new app.binding.kit.generated.LayoutBinderMapper());
        // ConditionCheck comes from app.feature.binding.condition and, like ProgressListener, is
        // added as a mapper through its import.
        result.add(new ConditionCheck());
        result.add(new app.common.ui.binding.base.AppDataBinderMapper());
        // The list is a new ArrayList owned by the caller. Changing it does not affect later
        // calls, which build their own list.
        return result;
    }

    // Binding variable names, indexed by BR id.
    public static class InnerBrLookup {
        /**
         * The capacity of 15 matches the keys 0 to 14 put below. The table is public and mutable,
         * so code elsewhere can change what convertBrIdToString returns.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(15);

        static {
            // Each name is decoded once, during this class's static initialisation. That runs on
            // first access, which in this file is the first call to convertBrIdToString.
            sKeys.put(0, StringDecoder.decode(new byte[]{}, 174));
            sKeys.put(1, StringDecoder.decode(new byte[]{}, 177));
            sKeys.put(2, StringDecoder.decode(new byte[]{}, 0));
            sKeys.put(3, StringDecoder.decode(new byte[]{}, 163));
            sKeys.put(4, StringDecoder.decode(new byte[]{}, 93));
            sKeys.put(5, StringDecoder.decode(new byte[]{}, 33));
            sKeys.put(6, StringDecoder.decode(new byte[]{}, 159));
            sKeys.put(7, StringDecoder.decode(new byte[]{}, 217));
            sKeys.put(8, StringDecoder.decode(new byte[]{}, 2));
            sKeys.put(9, StringDecoder.decode(new byte[]{}, 190));
            sKeys.put(10, StringDecoder.decode(new byte[]{}, 34));
            sKeys.put(11, StringDecoder.decode(new byte[]{}, 195));
            sKeys.put(12, StringDecoder.decode(new byte[]{}, 63));
            sKeys.put(13, StringDecoder.decode(new byte[]{}, 139));
            // Key 14 is the last entry. An id added to the binding variables needs a put here, or
            // convertBrIdToString returns null for it.
            sKeys.put(14, StringDecoder.decode(new byte[]{}, 189));
        }
    }

    // Layout resource ids, keyed by the tag passed to getLayoutId.
    public static class InnerLayoutIdLookup {
        /**
         * The keys are decoded tag strings and the values are R.layout resource ids. Because these
         * are HashMap puts, when two decoded keys are equal the later put replaces the earlier
         * value, so the order of the lines below can decide the result. The capacity of 44 is only
         * an initial sizing.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(44);

        static {
            // Every value put here must also appear as a key in INTERNAL_LAYOUT_ID_LOOKUP.
            // Otherwise an id returned by getLayoutId would reach getDataBinder, translate to 0
            // and yield null.
            sKeys.put(StringDecoder.decode(new byte[]{}, 107), R.layout.layout_binding1);
            sKeys.put(StringDecoder.decode(new byte[]{}, 145), R.layout.layout_binding2);
            sKeys.put(StringDecoder.decode(new byte[]{}, 241), R.layout.action_dialog);
            sKeys.put(StringDecoder.decode(new byte[]{}, 5), R.layout.cpu_ad_provider);
            sKeys.put(StringDecoder.decode(new byte[]{}, 142), R.layout.config_holder);
            sKeys.put(StringDecoder.decode(new byte[]{}, 183), R.layout.color_load_lambda);
            sKeys.put(StringDecoder.decode(new byte[]{}, 221), R.layout.ad_plugin);
            sKeys.put(StringDecoder.decode(new byte[]{}, 77), R.layout.alert_sheet);
            sKeys.put(StringDecoder.decode(new byte[]{}, 109), R.layout.layout_binding9);
            sKeys.put(StringDecoder.decode(new byte[]{}, 37), R.layout.item_binding_impl);
            sKeys.put(StringDecoder.decode(new byte[]{}, 18), R.layout.countdown_state);
            sKeys.put(StringDecoder.decode(new byte[]{}, 83), R.layout.int_result_consumer);
            sKeys.put(StringDecoder.decode(new byte[]{}, 240), R.layout.layout_binding13);
            sKeys.put(StringDecoder.decode(new byte[]{}, 60), R.layout.boolean_callback);
            sKeys.put(StringDecoder.decode(new byte[]{}, 112), R.layout.fragment_host);
            sKeys.put(StringDecoder.decode(new byte[]{}, 75), R.layout.permission_timer);
            sKeys.put(StringDecoder.decode(new byte[]{}, 112), R.layout.error_consumer);
            sKeys.put(StringDecoder.decode(new byte[]{}, 4), R.layout.layout_binding18);
            sKeys.put(StringDecoder.decode(new byte[]{}, 230), R.layout.layout_binding19);
            sKeys.put(StringDecoder.decode(new byte[]{}, 59), R.layout.layout_binding20);
            sKeys.put(StringDecoder.decode(new byte[]{}, 222), R.layout.layout_binding21);
            sKeys.put(StringDecoder.decode(new byte[]{}, 193), R.layout.layout_binding22);
            sKeys.put(StringDecoder.decode(new byte[]{}, 224), R.layout.layout_binding23);
            sKeys.put(StringDecoder.decode(new byte[]{}, 181), R.layout.layout_binding24);
            sKeys.put(StringDecoder.decode(new byte[]{}, 110), R.layout.layout_binding25);
            // list_live_data_holder is registered under its own decoded key. It pairs with
            // LAYOUT_LISTLIVEDATAHOLDER, constant 26, in the outer table.
            sKeys.put(StringDecoder.decode(new byte[]{}, 35), R.layout.list_live_data_holder);
            sKeys.put(StringDecoder.decode(new byte[]{}, 244), R.layout.layout_binding27);
            sKeys.put(StringDecoder.decode(new byte[]{}, 218), R.layout.layout_binding28);
            sKeys.put(StringDecoder.decode(new byte[]{}, 149), R.layout.layout_binding29);
            sKeys.put(StringDecoder.decode(new byte[]{}, 26), R.layout.live_data_holder);
            sKeys.put(StringDecoder.decode(new byte[]{}, 161), R.layout.layout_binding31);
            sKeys.put(StringDecoder.decode(new byte[]{}, 22), R.layout.layout_binding32);
            sKeys.put(StringDecoder.decode(new byte[]{}, 107), R.layout.layout_binding33);
            sKeys.put(StringDecoder.decode(new byte[]{}, 134), R.layout.layout_binding34);
            sKeys.put(StringDecoder.decode(new byte[]{}, 200), R.layout.layout_binding35);
            sKeys.put(StringDecoder.decode(new byte[]{}, 120), R.layout.layout_binding36);
            sKeys.put(StringDecoder.decode(new byte[]{}, 173), R.layout.layout_binding37);
            sKeys.put(StringDecoder.decode(new byte[]{}, 135), R.layout.layout_binding38);
            sKeys.put(StringDecoder.decode(new byte[]{}, 182), R.layout.layout_binding39);
            sKeys.put(StringDecoder.decode(new byte[]{}, 131), R.layout.layout_binding40);
            sKeys.put(StringDecoder.decode(new byte[]{}, 24), R.layout.layout_binding41);
            sKeys.put(StringDecoder.decode(new byte[]{}, 9), R.layout.layout_binding42);
            sKeys.put(StringDecoder.decode(new byte[]{}, 47), R.layout.layout_binding43);
            // This is the last of the 44 puts, covering the highest layout. A layout added to
            // INTERNAL_LAYOUT_ID_LOOKUP also needs a key here for getLayoutId to find it.
            sKeys.put(StringDecoder.decode(new byte[]{}, 228), R.layout.layout_binding44);
        }
    }
}
