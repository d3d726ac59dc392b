/*
 * Resolves Android data-binding requests for sixteen layouts to their binding classes and answers
 * the reverse lookups the binding runtime makes. Three static tables work together: the
 * layout-id-to-index table drives the switch in getDataBinder, the tag-to-layout-id table serves
 * getLayoutId, and the id-to-name table serves convertBrIdToString. getDataBinder turns a layout
 * id into an index from 1 to 16. It then builds a binding only when the root view's tag equals the
 * decoded string for that case. collectDependencies lists the other module mappers that the
 * binding runtime consults alongside this one.
 */
package app.main.lifecycle2;

import android.rfvacoy.attvwjuz.R;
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

import app.databinding4.ListBinding;
import app.databinding4.ListItemBinding;
import app.databinding4.ItemBinding2;
import app.databinding4.LoginBinding;
import app.databinding4.HeaderBinding;
import app.databinding4.DetailBinding;
import app.databinding4.ProfileBinding;
import app.databinding4.TabBinding;
import app.databinding4.MenuBinding;
import app.databinding4.GridBinding;
import app.databinding4.SettingsBinding;
import app.databinding4.SplashBinding;
import app.feature.binding.core.CoreBinderMapper;

/**
 * Holds no per-instance state; the static tables are filled once when their classes load, and the
 * methods here only read them.
 */
public class LayoutBinderMapper extends DataBinderMapper {

    // Layout resource id -> internal binder index used by getDataBinder.
    public static final SparseIntArray layoutIds = new SparseIntArray(16);

    // Layout tag -> layout resource id.
    public static class LayoutIdMap {
        /**
         * Values are the same sixteen R.layout ids registered in layoutIds, so a layout id
         * returned by getLayoutId from this map always maps to an index above zero in
         * getDataBinder.
         */
        public static final HashMap<String,Integer> layoutNameIds = new HashMap<String,Integer>(16);

        static {
            // HashMap.put keeps only the last value per key, so two entries that decode to the
            // same tag would leave only the later layout id reachable.
            layoutNameIds.put(StringDecoder.decode(new byte[] {}, 150), R.layout.l5z);
            layoutNameIds.put(StringDecoder.decode(new byte[] {}, 140), R.layout.mdi);
            layoutNameIds.put(StringDecoder.decode(new byte[] {}, 8), R.layout.fsb);
            layoutNameIds.put(StringDecoder.decode(new byte[] {}, 230), R.layout.e44);
            layoutNameIds.put(StringDecoder.decode(new byte[] {}, 34), R.layout.kro);
            layoutNameIds.put(StringDecoder.decode(new byte[] {}, 227), R.layout.taq);
            layoutNameIds.put(StringDecoder.decode(new byte[] {}, 116), R.layout.vbl);
            layoutNameIds.put(StringDecoder.decode(new byte[] {}, 87), R.layout.kr);
            layoutNameIds.put(StringDecoder.decode(new byte[] {}, 155), R.layout.hr3);
            layoutNameIds.put(StringDecoder.decode(new byte[] {}, 166), R.layout.q0o);
            layoutNameIds.put(StringDecoder.decode(new byte[] {}, 108), R.layout.pit);
            layoutNameIds.put(StringDecoder.decode(new byte[] {}, 36), R.layout.qtq);
            layoutNameIds.put(StringDecoder.decode(new byte[] {}, 156), R.layout.r5p);
            layoutNameIds.put(StringDecoder.decode(new byte[] {}, 49), R.layout.ozd);
            layoutNameIds.put(StringDecoder.decode(new byte[] {}, 219), R.layout.kqi);
            layoutNameIds.put(StringDecoder.decode(new byte[] {}, 85), R.layout.v6v);
        }
    }

    // BR id -> property name.
    public static class InnerBrLookup {
        /**
         * Keyed by ids 0 to 5; the initial capacity of 6 matches the number of entries put below.
         */
        public static final SparseArray<String> brIdNames = new SparseArray<String>(6);

        static {
            brIdNames.put(0, StringDecoder.decode(new byte[] {}, 71));
            brIdNames.put(1, StringDecoder.decode(new byte[] {}, 15));
            brIdNames.put(2, StringDecoder.decode(new byte[] {}, 138));
            brIdNames.put(3, StringDecoder.decode(new byte[] {}, 172));
            brIdNames.put(4, StringDecoder.decode(new byte[] {}, 243));
            brIdNames.put(5, StringDecoder.decode(new byte[] {}, 156));
        }
    }

    static {
        // Indices start at 1 because SparseIntArray.get returns 0 for an absent key, leaving 0 to
        // mean "not handled here". This order also fixes which case builds which binding: for
        // example R.layout.kr maps to 8, and case 8 builds a ToolbarBinding.
        layoutIds.put(R.layout.l5z, 1);
        layoutIds.put(R.layout.mdi, 2);
        layoutIds.put(R.layout.fsb, 3);
        layoutIds.put(R.layout.e44, 4);
        layoutIds.put(R.layout.kro, 5);
        layoutIds.put(R.layout.taq, 6);
        layoutIds.put(R.layout.vbl, 7);
        layoutIds.put(R.layout.kr, 8);
        layoutIds.put(R.layout.hr3, 9);
        layoutIds.put(R.layout.q0o, 10);
        layoutIds.put(R.layout.pit, 11);
        layoutIds.put(R.layout.qtq, 12);
        layoutIds.put(R.layout.r5p, 13);
        layoutIds.put(R.layout.ozd, 14);
        layoutIds.put(R.layout.kqi, 15);
        layoutIds.put(R.layout.v6v, 16);
    }

    /**
     * Returns null for layout ids missing from layoutIds so the caller can try another mapper; for
     * a known id it either returns a new binding or throws.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read from the root view once and compared inside each case; a null tag
            // fails before the switch with a RuntimeException whose message is decoded.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[] {}, 63));
            }
            switch(localizedLayoutId) {
                case  1: {
                    // equals is called on the decoded string rather than on the tag, so any
                    // non-null tag object can be compared, and a tag that is not a String simply
                    // fails to match.
                    if(StringDecoder.decode(new byte[] {}, 212).equals(tag)) {
                        return new SplashBinding(component, view);
                    }
                    // On a mismatch the message is built by StringAppender from a decoded prefix
                    // plus the offending tag; every case repeats this pattern with its own decoder
                    // index.
                    throw new IllegalArgumentException(app.util.text.StringAppender.appendTagMessage(new byte[] {}, 158, new StringBuilder(), tag));
                }
                case  2: {
                    if(StringDecoder.decode(new byte[] {}, 129).equals(tag)) {
                        return new LoginBinding(component, view);
                    }
                    throw new IllegalArgumentException(app.util.text.StringAppender.appendTagMessage(new byte[] {}, 185, new StringBuilder(), tag));
                }
                case  3: {
                    if(StringDecoder.decode(new byte[] {}, 1).equals(tag)) {
                        return new ProfileBinding(component, view);
                    }
                    throw new IllegalArgumentException(app.util.text.StringAppender.appendTagMessage(new byte[] {}, 71, new StringBuilder(), tag));
                }
                case  4: {
                    if(StringDecoder.decode(new byte[] {}, 30).equals(tag)) {
                        return new SettingsBinding(component, view);
                    }
                    throw new IllegalArgumentException(app.util.text.StringAppender.appendTagMessage(new byte[] {}, 207, new StringBuilder(), tag));
                }
                case  5: {
                    if(StringDecoder.decode(new byte[] {}, 78).equals(tag)) {
                        return new ListItemBinding(component, view);
                    }
                    throw new IllegalArgumentException(app.util.text.StringAppender.appendTagMessage(new byte[] {}, 177, new StringBuilder(), tag));
                }
                case  6: {
                    if(StringDecoder.decode(new byte[] {}, 171).equals(tag)) {
                        return new DetailBinding(component, view);
                    }
                    throw new IllegalArgumentException(app.util.text.StringAppender.appendTagMessage(new byte[] {}, 58, new StringBuilder(), tag));
                }
                case  7: {
                    if(StringDecoder.decode(new byte[] {}, 6).equals(tag)) {
                        return new HeaderBinding(component, view);
                    }
                    throw new IllegalArgumentException(app.util.text.StringAppender.appendTagMessage(new byte[] {}, 43, new StringBuilder(), tag));
                }
                // Cases 8, 9, 10 and 13 name their binding classes by full package path instead of
                // through the imports above.
                case  8: {
                    if(StringDecoder.decode(new byte[] {}, 142).equals(tag)) {
                        return new app.main.lifecycle2.databinding.ToolbarBinding(component, view);
                    }
                    throw new IllegalArgumentException(app.util.text.StringAppender.appendTagMessage(new byte[] {}, 165, new StringBuilder(), tag));
                }
                case  9: {
                    if(StringDecoder.decode(new byte[] {}, 109).equals(tag)) {
                        return new app.databinding4.CardBinding(component, view);
                    }
                    throw new IllegalArgumentException(app.util.text.StringAppender.appendTagMessage(new byte[] {}, 209, new StringBuilder(), tag));
                }
                case  10: {
                    if(StringDecoder.decode(new byte[] {}, 25).equals(tag)) {
                        return new app.main.lifecycle2.databinding.RowBinding(component, view);
                    }
                    throw new IllegalArgumentException(app.util.text.StringAppender.appendTagMessage(new byte[] {}, 166, new StringBuilder(), tag));
                }
                case  11: {
                    if(StringDecoder.decode(new byte[] {}, 103).equals(tag)) {
                        return new MenuBinding(component, view);
                    }
                    throw new IllegalArgumentException(app.util.text.StringAppender.appendTagMessage(new byte[] {}, 142, new StringBuilder(), tag));
                }
                case  12: {
                    if(StringDecoder.decode(new byte[] {}, 110).equals(tag)) {
                        return new ListBinding(component, view);
                    }
                    throw new IllegalArgumentException(app.util.text.StringAppender.appendTagMessage(new byte[] {}, 39, new StringBuilder(), tag));
                }
                case  13: {
                    if(StringDecoder.decode(new byte[] {}, 190).equals(tag)) {
                        return new app.main.lifecycle2.databinding.PageBinding(component, view);
                    }
                    throw new IllegalArgumentException(app.util.text.StringAppender.appendTagMessage(new byte[] {}, 173, new StringBuilder(), tag));
                }
                case  14: {
                    if(StringDecoder.decode(new byte[] {}, 31).equals(tag)) {
                        return new GridBinding(component, view);
                    }
                    throw new IllegalArgumentException(app.util.text.StringAppender.appendTagMessage(new byte[] {}, 254, new StringBuilder(), tag));
                }
                case  15: {
                    if(StringDecoder.decode(new byte[] {}, 210).equals(tag)) {
                        return new TabBinding(component, view);
                    }
                    throw new IllegalArgumentException(app.util.text.StringAppender.appendTagMessage(new byte[] {}, 68, new StringBuilder(), tag));
                }
                case  16: {
                    if(StringDecoder.decode(new byte[] {}, 206).equals(tag)) {
                        return new ItemBinding2(component, view);
                    }
                    throw new IllegalArgumentException(app.util.text.StringAppender.appendTagMessage(new byte[] {}, 33, new StringBuilder(), tag));
                }
            }
        }
        // Reached only for ids absent from layoutIds, because every index stored there is 1 to 16
        // and each of those cases returns or throws.
        return null;
    }

    /**
     * Variant for a layout inflated into several root views; it uses the same layoutIds table as
     * the single-view method.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Returning early here guarantees that views[0] exists when it is read below.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked; the other views in the array are not examined.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[] {}, 12));
            }
        }
        // For an unknown layout, and for a known layout whose first view has a non-null tag, this
        // method returns null and builds no binding.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 without consulting the map.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdMap.layoutNameIds.get(tag);
        // The explicit null check avoids unboxing a missing Integer, which would throw. The 0 it
        // returns for an unknown tag is also absent from layoutIds, so getDataBinder returns null
        // for it.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for any id outside 0 to 5, so callers receive null for an
        // unknown id rather than an exception.
        String tmpVal = InnerBrLookup.brIdNames.get(localId);
        return tmpVal;
    }

    /**
     * Builds new mapper instances on every call instead of caching them.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 9 matches the nine mappers added below, and the list keeps them in the
        // order they are added.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
        result.add(new DataBinderMapperImpl());
        result.add(new app.common.ui.binding.base.AppDataBinderMapper());
        result.add(new app.common.ui.binding.widgets.WidgetsBinderMapper());
        result.add(new app.common.ui.binding.adapters.AdaptersBinderMapper());
        result.add(new app.main.generated.GeneratedBinderMapper());
        result.add(new app.main.layouts.LayoutsBinderMapper());
        result.add(new CoreBinderMapper());
        result.add(new app.feature.binding.FeatureBinderMapper());
        result.add(new app.databinding6.BindingMapper());
        return result;
    }
}
