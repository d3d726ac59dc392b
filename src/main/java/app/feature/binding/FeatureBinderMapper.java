/*
 * Builds data bindings for two layouts of this module and names its binding-variable IDs for the
 * data binding library's mapper lookup. A static table turns each layout resource ID into a code
 * of 1 or 2. getDataBinder reads that code, checks the root view's tag and creates the matching
 * binding class, returning null for layouts it does not own so that other mappers get a turn.
 * collectDependencies names further mappers for the library to consult.
 */
package app.feature.binding;

import android.feature.common.R;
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

import app.kit.ui.components.base.BinderMapper2;
import app.kit.ui.components.library.LibraryBinderMapper;
import app.kit.ui.components.list.ListBinderMapper;
import app.lib.common.base.GeneratedBinderMapper;
import app.lib.common.binding.databinding.LayoutOneBinding;
import app.lib.common.binding.databinding.LayoutTwoBinding;
import app.databinding6.BindingMapper;
import app.main.common.SingleBinderMapper;
import app.main.ui.LayoutBinderMapper;
import app.util.text.StringAppender;

public class FeatureBinderMapper extends DataBinderMapper {
    /**
     * Maps a layout resource ID to an internal code; SparseIntArray.get returns 0 for unknown IDs,
     * and the binder methods treat 0 as a layout not owned here.
     */
    public static final SparseIntArray layoutCodes = new SparseIntArray(2);

    /**
     * Maps binding-variable IDs 0 to 3 to their names; convertBrIdToString returns null for any
     * other ID.
     */
    public static class FeatureBrIds {
        public static final SparseArray<String> names;

        static {
            SparseArray<String> sparseArray = new SparseArray<>(4);
            names = sparseArray;
            sparseArray.put(0, StringDecoder.decode(new byte[]{}, 191));
            sparseArray.put(1, StringDecoder.decode(new byte[]{}, 61));
            sparseArray.put(2, StringDecoder.decode(new byte[]{}, 74));
            sparseArray.put(3, StringDecoder.decode(new byte[]{}, 162));
        }
    }

    /**
     * Maps a layout name to its resource ID, for getLayoutId.
     */
    public static class FeatureLayoutIds {
        public static final HashMap<String, Integer> byName = new HashMap<>(2);

        static {
            byName.put(StringDecoder.decode(new byte[]{}, 170), R.layout.layout_one);
            byName.put(StringDecoder.decode(new byte[]{}, 74), R.layout.layout_two);
        }
    }

    static {
        layoutCodes.put(R.layout.layout_one, 1);
        layoutCodes.put(R.layout.layout_two, 2);
    }

    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        // The library also queries each mapper listed here, so layouts owned by other modules are
        // resolved through them.
        ArrayList<DataBinderMapper> list = new ArrayList<>(8);
        list.add(new DataBinderMapperImpl());
        list.add(new BinderMapper2());
        list.add(new ListBinderMapper());
        list.add(new LibraryBinderMapper());
        list.add(new SingleBinderMapper());
        list.add(new LayoutBinderMapper());
        list.add(new GeneratedBinderMapper());
        list.add(new BindingMapper());
        return list;
    }

    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int i) {
        return FeatureBrIds.names.get(i);
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        // Example: R.layout.layout_two gives code 2, while a layout missing from the table gives
        // 0, and the method returns null.
        int layoutCode = layoutCodes.get(i);
        if (layoutCode > 0) {
            Object tag = view.getTag();
            // The tag checks below need a tag, so an untagged root fails here instead of returning
            // null.
            if (tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 22));
            }
            if (layoutCode == 1) {
                // The tag must equal the expected string exactly; any other tag throws, with the
                // actual tag appended to the message.
                if (StringDecoder.decode(new byte[]{}, 147).equals(tag)) {
                    return new LayoutOneBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(StringAppender.decodeAppend(new byte[]{}, 235, new StringBuilder(), tag));
            } else if (layoutCode == 2) {
                if (StringDecoder.decode(new byte[]{}, 82).equals(tag)) {
                    return new LayoutTwoBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(StringAppender.decodeAppend(new byte[]{}, 143, new StringBuilder(), tag));
            }
        }
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String str) {
        Integer num;
        // A null or unknown name gives 0.
        if (str == null || (num = FeatureLayoutIds.byName.get(str)) == null) {
            return 0;
        }
        return num.intValue();
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int i) {
        // Never creates a binding: it throws when a known layout's first root view is untagged,
        // and otherwise returns null, including for a null or empty array.
        if (views != null && views.length != 0 && layoutCodes.get(i) > 0 && views[0].getTag() == null) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}, 168));
        }
        return null;
    }
}
