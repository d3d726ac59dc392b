/*
 * Maps Android layout resource ids to generated data binding classes for eighteen layouts, serving
 * as a DataBinderMapper the data binding runtime can query. A static SparseIntArray turns each
 * R.layout id into a local id from 1 to 18. getDataBinder switches on that local id, checks the
 * root view's tag against an expected string, and constructs the matching binding with the
 * component and view. LayoutIdMap does the reverse lookup, from a tag string to a layout id, for
 * getLayoutId, and BrIdNames supplies the one name convertBrIdToString knows. collectDependencies
 * hands back two further mappers to use alongside this one.
 */
package app.databinding3;

import android.shell.app.R;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import app.core.text.codec.impl.TextDecoder;
import app.util.text.StringAppender;
import app.binding4.LayoutBinderMapper;

import com.owh.r.StringDecoder;

import app.module.main.databinding.impl.ListItemBindingImpl;
import app.module.main.databinding.impl.ActionDialog;
import app.module.main.databinding.impl.ConfigHolder;
import app.module.main.databinding.impl.BooleanCallback;
import app.module.main.databinding.impl.AdManagerHub;
import app.module.main.databinding.impl.CountdownState;
import app.module.main.databinding.impl.PermissionTimer;
import app.module.main.databinding.impl.FragmentHost;
import app.module.main.databinding.impl.ErrorConsumer;
import app.module.main.databinding.impl.IntResultConsumer;
import app.module.main.databinding.impl.ColorLoadLambda;
import app.module.main.databinding.impl.AlertSheet;
import app.module.main.databinding.impl.IxdaRoProvider;
import app.module.main.databinding.impl.AdPlugin;
import app.module.main.databinding.impl.PageContentBindingImpl;
import app.module.main.databinding.impl.ConditionCheck;
import app.module.main.databinding.impl.ItemBatch;
import app.module.main.databinding.impl.LayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LayoutDataBinderMapper extends DataBinderMapper {
    /**
     * Local ids run from 1 to 18 with no gaps or repeats. They must stay above zero because
     * getDataBinder treats 0, which SparseIntArray.get returns for an unknown key, as "not handled
     * here". Adding a layout needs a new unique constant, a put in the static block below, a
     * LayoutIdMap entry and a case in the switch.
     */
    private static final int LAYOUT_ACTIONDIALOG = 3;
    private static final int LAYOUT_ALERTSHEET = 8;
    private static final int LAYOUT_ADMANAGERHUB = 9;
    private static final int LAYOUT_ADPLUGIN = 7;
    private static final int LAYOUT_BOOLEANCALLBACK = 13;
    private static final int LAYOUT_CONDITIONCHECK = 2;
    private static final int LAYOUT_CONFIGHOLDER = 5;
    private static final int LAYOUT_COLORLOADLAMBDA = 6;
    private static final int LAYOUT_COUNTDOWNSTATE = 11;
    private static final int LAYOUT_CPUADPROVIDER = 4;
    private static final int LAYOUT_ERRORCONSUMER = 17;
    private static final int LAYOUT_FRAGMENTHOST = 16;
    private static final int LAYOUT_LISTITEM = 18;
    private static final int LAYOUT_INTRESULTCONSUMER = 12;
    private static final int LAYOUT_ITEMBATCH = 10;
    private static final int LAYOUT_LAYOUTBASE = 1;
    private static final int LAYOUT_PERMISSIONTIMER = 15;
    private static final int LAYOUT_PAGECONTENT = 14;

    /**
     * Keyed by R.layout resource id, with the local ids above as values; the capacity of 18
     * matches the number of puts. It is public and mutable, so a put from outside this class
     * changes which layouts getDataBinder recognizes.
     */
    public static final SparseIntArray localIdByLayoutId = new SparseIntArray(18);

    static {
        // Filled once during class initialization, so the table is complete before any
        // getDataBinder call can read it.
        localIdByLayoutId.put(R.layout.layout_base, LAYOUT_LAYOUTBASE);
        localIdByLayoutId.put(R.layout.condition_check, LAYOUT_CONDITIONCHECK);
        localIdByLayoutId.put(R.layout.action_dialog, LAYOUT_ACTIONDIALOG);
        localIdByLayoutId.put(R.layout.cpu_ad_provider, LAYOUT_CPUADPROVIDER);
        localIdByLayoutId.put(R.layout.config_holder, LAYOUT_CONFIGHOLDER);
        localIdByLayoutId.put(R.layout.color_load_lambda, LAYOUT_COLORLOADLAMBDA);
        localIdByLayoutId.put(R.layout.ad_plugin, LAYOUT_ADPLUGIN);
        localIdByLayoutId.put(R.layout.alert_sheet, LAYOUT_ALERTSHEET);
        localIdByLayoutId.put(R.layout.ad_manager_hub, LAYOUT_ADMANAGERHUB);
        localIdByLayoutId.put(R.layout.item_batch, LAYOUT_ITEMBATCH);
        localIdByLayoutId.put(R.layout.countdown_state, LAYOUT_COUNTDOWNSTATE);
        localIdByLayoutId.put(R.layout.int_result_consumer, LAYOUT_INTRESULTCONSUMER);
        localIdByLayoutId.put(R.layout.boolean_callback, LAYOUT_BOOLEANCALLBACK);
        localIdByLayoutId.put(R.layout.page_content, LAYOUT_PAGECONTENT);
        localIdByLayoutId.put(R.layout.permission_timer, LAYOUT_PERMISSIONTIMER);
        localIdByLayoutId.put(R.layout.fragment_host, LAYOUT_FRAGMENTHOST);
        localIdByLayoutId.put(R.layout.error_consumer, LAYOUT_ERRORCONSUMER);
        localIdByLayoutId.put(R.layout.list_item, LAYOUT_LISTITEM);
    }

    /**
     * Reverse index read by getLayoutId, from a tag string to its R.layout id. Because it sits in
     * a nested class, its static block runs only when the nested class is first used, not when the
     * outer mapper loads.
     */
    public static class LayoutIdMap {
        public static final HashMap<String, Integer> layoutIdByName = new HashMap<>(18);

        static {
            // Each key comes from a decode call with a numeric selector. The values cover the same
            // eighteen layouts as localIdByLayoutId, so an id found here is one getDataBinder can
            // handle.
            layoutIdByName.put(StringDecoder.decode(new byte[0], 11), R.layout.layout_base);
            layoutIdByName.put(StringDecoder.decode(new byte[0], 90), R.layout.condition_check);
            layoutIdByName.put(StringDecoder.decode(new byte[0], 127), R.layout.action_dialog);
            layoutIdByName.put(TextDecoder.decode(new byte[0], 185), R.layout.cpu_ad_provider);
            layoutIdByName.put(TextDecoder.decode(new byte[0], 95), R.layout.config_holder);
            layoutIdByName.put(TextDecoder.decode(new byte[0], 72), R.layout.color_load_lambda);
            layoutIdByName.put(StringDecoder.decode(new byte[0], 144), R.layout.ad_plugin);
            layoutIdByName.put(TextDecoder.decode(new byte[0], 216), R.layout.alert_sheet);
            layoutIdByName.put(TextDecoder.decode(new byte[0], 86), R.layout.ad_manager_hub);
            layoutIdByName.put(TextDecoder.decode(new byte[0], 149), R.layout.item_batch);
            layoutIdByName.put(StringDecoder.decode(new byte[0], 143), R.layout.countdown_state);
            layoutIdByName.put(StringDecoder.decode(new byte[0], 198), R.layout.int_result_consumer);
            layoutIdByName.put(StringDecoder.decode(new byte[0], 161), R.layout.boolean_callback);
            layoutIdByName.put(TextDecoder.decode(new byte[0], 188), R.layout.page_content);
            layoutIdByName.put(StringDecoder.decode(new byte[0], 37), R.layout.permission_timer);
            layoutIdByName.put(StringDecoder.decode(new byte[0], 98), R.layout.fragment_host);
            layoutIdByName.put(TextDecoder.decode(new byte[0], 36), R.layout.error_consumer);
            layoutIdByName.put(StringDecoder.decode(new byte[0], 214), R.layout.list_item);
        }
    }

    /**
     * Names for data binding variable ids, read by convertBrIdToString; only id 0 is registered,
     * which is why the capacity is 1.
     */
    public static class BrIdNames {
        public static final SparseArray<String> brNames = new SparseArray<>(1);

        static {
            brNames.put(0, TextDecoder.decode(new byte[0], 240));
        }
    }

    /**
     * Builds the binding for a single root view: layout id to local id, reject a view with no tag,
     * then compare the tag with that layout's expected string and construct its binding class.
     * Example: for R.layout.item_batch the table gives 10, the LAYOUT_ITEMBATCH case runs, and a
     * matching tag yields new ItemBatch(component, view). A layout id that was never registered
     * gives 0, and the method returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localId = localIdByLayoutId.get(layoutId);
        // Zero means the layout is not one of the eighteen, so the whole block is skipped and null
        // comes back, leaving the layout to other mappers.
        if (localId > 0) {
            Object tag = view.getTag();
            // A known layout whose root view has no tag cannot be checked, so this fails with an
            // unchecked RuntimeException instead of returning null.
            if (tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[0], 78));
            }
            // The view's tag must name the layout the binding was generated for
            switch (localId) {
                // Every case follows the same pattern. A mismatched tag throws
                // IllegalArgumentException, and StringAppender builds its message from a selector,
                // a fresh StringBuilder and the actual tag.
                case LAYOUT_LAYOUTBASE:
                    if (!StringDecoder.decode(new byte[0], 167).equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        throw new IllegalArgumentException(StringAppender.appendTagMessage(new byte[0], 4, builder, tag));
                    }
                    // Reached only when the tag matched; the binding receives the same component
                    // and view that were passed in.
                    return new LayoutBindingImpl(component, view);
                case LAYOUT_CONDITIONCHECK:
                    if (!StringDecoder.decode(new byte[0], 12).equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        throw new IllegalArgumentException(StringAppender.formatTagMessage(new byte[0], 73, builder, tag));
                    }
                    return new ConditionCheck(component, view);
                case LAYOUT_ACTIONDIALOG:
                    if (!TextDecoder.decode(new byte[0], 245).equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        throw new IllegalArgumentException(StringAppender.formatTagMessage(new byte[0], 136, builder, tag));
                    }
                    return new ActionDialog(component, view);
                // This local id is registered for R.layout.cpu_ad_provider but constructs
                // IxdaRoProvider, so a change to either side must be matched on the other.
                case LAYOUT_CPUADPROVIDER:
                    if (!TextDecoder.decode(new byte[0], 88).equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        throw new IllegalArgumentException(StringAppender.formatTagMessage(new byte[0], 90, builder, tag));
                    }
                    return new IxdaRoProvider(component, view);
                case LAYOUT_CONFIGHOLDER:
                    if (!TextDecoder.decode(new byte[0], 80).equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        throw new IllegalArgumentException(StringAppender.appendTagMessage(new byte[0], 152, builder, tag));
                    }
                    return new ConfigHolder(component, view);
                case LAYOUT_COLORLOADLAMBDA:
                    if (!TextDecoder.decode(new byte[0], 153).equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        throw new IllegalArgumentException(StringAppender.appendTagMessage(new byte[0], 161, builder, tag));
                    }
                    return new ColorLoadLambda(component, view);
                case LAYOUT_ADPLUGIN:
                    if (!StringDecoder.decode(new byte[0], 143).equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        throw new IllegalArgumentException(StringAppender.formatTagMessage(new byte[0], 27, builder, tag));
                    }
                    return new AdPlugin(component, view);
                case LAYOUT_ALERTSHEET:
                    if (!TextDecoder.decode(new byte[0], 45).equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        throw new IllegalArgumentException(StringAppender.formatTagMessage(new byte[0], 47, builder, tag));
                    }
                    return new AlertSheet(component, view);
                case LAYOUT_ADMANAGERHUB:
                    if (!TextDecoder.decode(new byte[0], 171).equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        throw new IllegalArgumentException(StringAppender.appendTagMessage(new byte[0], 240, builder, tag));
                    }
                    return new AdManagerHub(component, view);
                case LAYOUT_ITEMBATCH:
                    if (!TextDecoder.decode(new byte[0], 166).equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        throw new IllegalArgumentException(StringAppender.appendTagMessage(new byte[0], 56, builder, tag));
                    }
                    return new ItemBatch(component, view);
                case LAYOUT_COUNTDOWNSTATE:
                    if (!StringDecoder.decode(new byte[0], 65).equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        throw new IllegalArgumentException(StringAppender.formatTagMessage(new byte[0], 166, builder, tag));
                    }
                    return new CountdownState(component, view);
                case LAYOUT_INTRESULTCONSUMER:
                    if (!StringDecoder.decode(new byte[0], 58).equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        throw new IllegalArgumentException(StringAppender.appendTagMessage(new byte[0], 91, builder, tag));
                    }
                    return new IntResultConsumer(component, view);
                case LAYOUT_BOOLEANCALLBACK:
                    if (!StringDecoder.decode(new byte[0], 151).equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        throw new IllegalArgumentException(StringAppender.appendTagMessage(new byte[0], 182, builder, tag));
                    }
                    return new BooleanCallback(component, view);
                case LAYOUT_PAGECONTENT:
                    if (!TextDecoder.decode(new byte[0], 82).equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        throw new IllegalArgumentException(StringAppender.formatTagMessage(new byte[0], 49, builder, tag));
                    }
                    return new PageContentBindingImpl(component, view);
                case LAYOUT_PERMISSIONTIMER:
                    if (!StringDecoder.decode(new byte[0], 114).equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        throw new IllegalArgumentException(StringAppender.formatTagMessage(new byte[0], 108, builder, tag));
                    }
                    return new PermissionTimer(component, view);
                case LAYOUT_FRAGMENTHOST:
                    if (!StringDecoder.decode(new byte[0], 139).equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        throw new IllegalArgumentException(StringAppender.formatTagMessage(new byte[0], 218, builder, tag));
                    }
                    return new FragmentHost(component, view);
                case LAYOUT_ERRORCONSUMER:
                    if (!StringDecoder.decode(new byte[0], 190).equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        throw new IllegalArgumentException(StringAppender.formatTagMessage(new byte[0], 0, builder, tag));
                    }
                    return new ErrorConsumer(component, view);
                case LAYOUT_LISTITEM:
                    if (!StringDecoder.decode(new byte[0], 184).equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        throw new IllegalArgumentException(StringAppender.formatTagMessage(new byte[0], 25, builder, tag));
                    }
                    return new ListItemBindingImpl(component, view);
                // Every value stored in localIdByLayoutId has its own case, so this is reached
                // only if a local id is added without a case. In that event the method falls
                // through and returns null.
                default:
                    break;
            }
        }
        // Null tells the caller this mapper does not handle the layout, both for unregistered ids
        // and for a local id without a case.
        return null;
    }

    /**
     * Variant for a binding that spans several root views. It returns null for a null or empty
     * array, for a layout id missing from localIdByLayoutId, or when the first view has a tag. The
     * remaining case, a known layout whose first view has no tag, throws a RuntimeException, so no
     * path here constructs a binding.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The conditions are ordered so that views[0] is read only after the array is known to be
        // non-null and non-empty. The <= 0 test relies on SparseIntArray.get giving 0 for unknown
        // ids.
        if (views == null || views.length == 0 || localIdByLayoutId.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException(TextDecoder.decode(new byte[0], 76));
    }

    /**
     * Looks up a layout id by tag string. A null tag or a name absent from LayoutIdMap gives 0,
     * just as local id 0 means unknown in getDataBinder.
     */
    @Override
    public int getLayoutId(String tag) {
        Integer tmpVal;
        // The assignment inside the condition does the map lookup once and keeps the boxed result.
        // A null tag stops the check before HashMap.get runs, and a miss returns before the
        // Integer is unboxed, which would throw NullPointerException.
        if (tag == null || (tmpVal = LayoutIdMap.layoutIdByName.get(tag)) == null) {
            return 0;
        }
        // Reached only on a hit, so tmpVal is non-null here.
        return tmpVal.intValue();
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for any id other than 0, the single entry in BrIdNames.
        return BrIdNames.brNames.get(localId);
    }

    /**
     * Lists the mappers this one depends on: the library's base adapters mapper and
     * LayoutBinderMapper. Each call creates fresh instances and a new list with capacity 2, and
     * the order of the adds sets their order in the list.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(2);
        result.add(new DataBinderMapperImpl());
        result.add(new LayoutBinderMapper());
        return result;
    }
}
