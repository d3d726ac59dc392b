/*
 * Routes data-binding lookups for one layout. getLayoutId turns a root tag string into a layout
 * resource id through LayoutIdMap. getDataBinder turns that resource id into a local case number
 * through layoutIds, and builds a ContentViewBindingImpl when the view's tag matches.
 * convertBrIdToString reads BR id names from BrIdNames, and collectDependencies returns further
 * mappers for layouts this class does not handle. The static tables are filled once in class
 * initializers and only read afterwards.
 */
package app.databinding.main.mapper;

import android.client.resources.R;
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

import app.core.ui.binding.base.BaseBinderMapper;
import app.databinding.widget.WidgetBinderMapper;
import app.binding2.CoreDataBinderMapper;
import app.databinding2.GeneratedDataBinderMapper;
import app.databinding.common.BindingMapper;
import app.binding.mapper2.AppDataBinderMapper;
import app.databinding.feature.mapper.secondary.SecondaryBinderMapper;
import app.databinding.feature.mapper.tertiary.TertiaryBinderMapper;
import app.databinding.mapper.layout.ContentViewBindingImpl;
import app.init.callback.ModuleMapper12;
import app.feature.binding.FeatureBinderMapper;
import app.module.extra.view.ExtraViewBinderMapper;
import app.binding.mapper.ViewBinderMapper;
import app.util.text.StringAppender;
import app.common.util.text.codec.TextDecoder;

public class LayoutBinderMapper extends DataBinderMapper {

    /**
     * Local case number used by the switch in getDataBinder. It must be positive, because
     * layoutIds.get returns 0 for unknown resource ids and the checks treat 0 or below as unknown.
     */
    private static final int LAYOUT_CONTENTVIEW = 1;

    /**
     * Maps layout resource ids to local case numbers; its capacity of 1 fits its single entry.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(1);

    static {
        layoutIds.put(R.layout.n08, LAYOUT_CONTENTVIEW);
    }

    /**
     * Names for BR ids 0 through 14, indexed by the id itself; convertBrIdToString reads from it.
     */
    public static class BrIdNames {
        public static final SparseArray<String> names = new SparseArray<>(15);

        static {
            names.put(0, StringDecoder.decode(new byte[]{}, 47));
            names.put(1, TextDecoder.decode(new byte[]{}, 220));
            names.put(2, TextDecoder.decode(new byte[]{}, 81));
            names.put(3, TextDecoder.decode(new byte[]{}, 12));
            names.put(4, StringDecoder.decode(new byte[]{}, 74));
            names.put(5, TextDecoder.decode(new byte[]{}, 14));
            names.put(6, TextDecoder.decode(new byte[]{}, 186));
            names.put(7, StringDecoder.decode(new byte[]{}, 74));
            names.put(8, TextDecoder.decode(new byte[]{}, 38));
            names.put(9, TextDecoder.decode(new byte[]{}, 157));
            names.put(10, StringDecoder.decode(new byte[]{}, 66));
            names.put(11, StringDecoder.decode(new byte[]{}, 170));
            names.put(12, StringDecoder.decode(new byte[]{}, 54));
            names.put(13, TextDecoder.decode(new byte[]{}, 192));
            names.put(14, TextDecoder.decode(new byte[]{}, 193));
        }
    }

    /**
     * Reverse lookup from the tag string on a layout's root view to the layout resource id, used
     * by getLayoutId.
     */
    public static class LayoutIdMap {

        public static final HashMap<String, Integer> layoutIds = new HashMap<>(1);

        static {
            layoutIds.put(TextDecoder.decode(new byte[]{}, 127), R.layout.n08);
        }
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Dependencies are returned in the order they are added; the capacity of 16 matches the
        // sixteen adds below.
        ArrayList<DataBinderMapper> result = new ArrayList<>(16);
        result.add(new DataBinderMapperImpl());
        result.add(new CoreDataBinderMapper());
        result.add(new GeneratedDataBinderMapper());
        result.add(new AppDataBinderMapper());
        result.add(new SecondaryBinderMapper());
        result.add(new TertiaryBinderMapper());
        result.add(new BindingMapper());
        result.add(new ViewBinderMapper());
        result.add(new BaseBinderMapper());
        result.add(new app.binding.kit.generated.LayoutBinderMapper());
        result.add(new WidgetBinderMapper());
        result.add(new app.binding.kit.generated.LayoutBinderMapper());
        result.add(new ModuleMapper12());
        result.add(new app.binding.kit.generated.LayoutBinderMapper());
        result.add(new FeatureBinderMapper());
        result.add(new ExtraViewBinderMapper());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for ids outside 0 to 14, so an unknown id gives null rather
        // than an exception.
        String id = BrIdNames.names.get(localId);
        return id;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A known layout whose first root view carries no tag is rejected
        if (views == null || views.length == 0 || layoutIds.get(layoutId) <= 0 || views[0].getTag() != null) {
            // Null is returned for a null or empty array, for a layout absent from layoutIds, and
            // when the first view already has a tag. Only a known layout with an untagged first
            // view reaches the throw.
            return null;
        }
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 107));
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Unknown resource ids give 0 here and fall through to return null; for example,
        // R.layout.n08 gives 1, which is LAYOUT_CONTENTVIEW.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout needs its root tag to choose a binding, so an untagged view throws
            // instead of returning null.
            if (tag == null) {
                final String decodedError = TextDecoder.decode(new byte[]{}, 242);
                throw new RuntimeException(decodedError);
            }
            switch (localizedLayoutId) {
                case LAYOUT_CONTENTVIEW: {
                    // The expected string is the receiver, so a tag of any type can be compared
                    // without a cast. A tag that differs reaches the IllegalArgumentException,
                    // whose message is built from the tag.
                    if (StringDecoder.decode(new byte[]{}, 34).equals(tag)) {
                        return new ContentViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringAppender.DecryptedErrorFormatter(new byte[]{}, 76, new StringBuilder(), tag));
                }
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Null tags and tags missing from LayoutIdMap both map to 0, the value getDataBinder
        // treats as unknown.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }
}
