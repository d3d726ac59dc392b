/*
 * Acts as a data binding mapper that builds no bindings itself. It hands lookups to nine module
 * mappers through collectDependencies. It keeps three static tables: layout tags to ids, binding
 * variable ids to names, and layout ids that need a root tag. Both getDataBinder overloads check
 * only that tag table before returning null. getLayoutId resolves a tag through the layout table,
 * with 0 meaning not found.
 */
package app.core.network;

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

import app.binding.kit.generated.LayoutBinderMapper;

public class BindingMapper extends DataBinderMapper {
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 9 matches the nine mappers added below; the returned mappers are
        // consulted together with this one.
        List<DataBinderMapper> result = new ArrayList<>(9);
        result.add(new DataBinderMapperImpl());
        result.add(new app.core.ui.binding.base.BaseBinderMapper());
        result.add(new app.core.ui.binding.common.CommonBinderMapper());
        result.add(new app.core.ui.binding.extras.ExtrasBinderMapper());
        result.add(new app.support.binding.SupportBinderMapper());
        result.add(new app.support.widget.WidgetBinderMapper());
        result.add(new LayoutBinderMapper());
        result.add(new app.binding.kit.layout.KitBinderMapper());
        result.add(new app.binding.kit.view.ViewBinderMapper());
        return result;
    }

    public static class LayoutIdMap {
        public static final HashMap<String, Integer> layoutIds;

        static {
            // The map starts empty, so getLayoutId returns 0 for every tag unless entries are put
            // into this public map at run time.
            HashMap<String, Integer> mutableHashMap = new HashMap<>(0);
            layoutIds = mutableHashMap;
        }
    }

    public static class BrIdNames {
        public static final SparseArray<String> brIdNames;

        static {
            // Maps binding variable ids 0 to 3 to names decoded when the class loads; no other id
            // has an entry.
            SparseArray<String> brIds = new SparseArray<>(4);
            brIds.put(0, ad.util.strings.codec.impl.StringCipher.decode(new byte[]{}, 218));
            brIds.put(1, ad.util.strings.codec.impl.StringCipher.decode(new byte[]{}, 209));
            brIds.put(2, StringDecoder.decode(new byte[]{}, 15));
            brIds.put(3, StringDecoder.decode(new byte[]{}, 120));
            brIdNames = brIds;
        }
    }

    @Override
    public String convertBrIdToString(int id) {
        // SparseArray.get returns null for an id not put above, so for example id 4 yields null.
        String value = BrIdNames.brIdNames.get(id);
        return value;
    }

    public static final SparseIntArray requiredTagIds;

    static {
        // SparseIntArray.get returns 0 for a missing key, so while this table is empty the checks
        // in both getDataBinder overloads never throw.
        SparseIntArray tagIds = new SparseIntArray(0);
        requiredTagIds = tagIds;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mapper, View view, int id) {
        // A positive entry means the layout needs a tagged root view, and an untagged view fails
        // at once.
        if (requiredTagIds.get(id) > 0) {
            if (view.getTag() == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 8));
            }
        }
        // Returning null signals that this mapper has no binder for the id.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if(tag == null) {
            return 0;
        }
        // Unboxing a missing entry would throw, so null maps to 0, the same result as a null tag.
        final Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mapper, View[] views, int layoutId) {
        // A null or empty array has no root view to check, so this returns before views[0] is
        // read.
        if (views == null || views.length == 0) {
            return null;
        }

        // Only the first root view's tag is checked for a layout with several roots.
        if (requiredTagIds.get(layoutId) > 0) {
            if (views[0].getTag() == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 176));
            }
        }
        return null;
    }
}
