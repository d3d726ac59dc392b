/*
 * Top-level data binding mapper for the app: it owns no layouts itself, names the app's
 * binding-variable IDs 0 to 5, and mainly lists other mappers for the data binding library to
 * consult. Its layout tables start empty, so both getDataBinder methods find code 0 and return
 * null, and getLayoutId returns 0, unless entries are added elsewhere.
 */
package app.main.binding;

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

import app.binding2.CoreDataBinderMapper;
import app.kit.ui.components.base.BinderMapper2;
import app.kit.ui.components.library.LibraryBinderMapper;
import app.kit.ui.components.list.ListBinderMapper;
import app.lib.common.base.GeneratedBinderMapper;
import app.feature.binding.FeatureBinderMapper;
import app.databinding6.BindingMapper;
import app.main.common.SingleBinderMapper;
import app.main.item.ItemBinderMapper;
import app.main.layout.LayoutBinderMapperTwo;
import app.main.ui.LayoutBinderMapper;

import app.binding.mapper.ViewBinderMapper;

public class AppDataBinderMapper extends DataBinderMapper {
    /**
     * Created with capacity 0 and filled nowhere in this class; a lookup result of 0 means the
     * layout is not owned here.
     */
    public static final SparseIntArray layoutCodes = new SparseIntArray(0);

    /**
     * Maps binding-variable IDs 0 to 5 to their names; convertBrIdToString returns null for any
     * other ID.
     */
    public static class AppBrIds {
        public static final SparseArray<String> names;

        static {
            SparseArray<String> sparseArray = new SparseArray<>(6);
            names = sparseArray;
            sparseArray.put(0, StringDecoder.decode(new byte[]{}, 214));
            sparseArray.put(1, StringDecoder.decode(new byte[]{}, 121));
            sparseArray.put(2, StringDecoder.decode(new byte[]{}, 158));
            sparseArray.put(3, StringDecoder.decode(new byte[]{}, 64));
            sparseArray.put(4, StringDecoder.decode(new byte[]{}, 127));
            sparseArray.put(5, StringDecoder.decode(new byte[]{}, 175));
        }
    }

    public static class AppLayoutIds {
        /**
         * Starts empty, so getLayoutId returns 0 until an entry is added.
         */
        public static final HashMap<String, Integer> byName = new HashMap<>(0);
    }

    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        // Thirteen mappers, matching the capacity; FeatureBinderMapper is one of them, and several
        // entries, such as BinderMapper2 and BindingMapper, also appear in its own dependency
        // list.
        ArrayList<DataBinderMapper> list = new ArrayList<>(13);
        list.add(new DataBinderMapperImpl());
        list.add(new CoreDataBinderMapper());
        list.add(new BinderMapper2());
        list.add(new ListBinderMapper());
        list.add(new LibraryBinderMapper());
        list.add(new ViewBinderMapper());
        list.add(new SingleBinderMapper());
        list.add(new LayoutBinderMapper());
        list.add(new ItemBinderMapper());
        list.add(new LayoutBinderMapperTwo());
        list.add(new GeneratedBinderMapper());
        list.add(new FeatureBinderMapper());
        list.add(new BindingMapper());
        return list;
    }

    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int i) {
        return AppBrIds.names.get(i);
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        int layoutCode = layoutCodes.get(i);
        // Throws only when this class knows the layout and the root view is untagged; otherwise it
        // returns null so that another mapper can handle the layout.
        if (layoutCode > 0 && view.getTag() == null) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}, 210));
        }
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String str) {
        Integer num;
        if (str == null || (num = AppLayoutIds.byName.get(str)) == null) {
            return 0;
        }
        return num.intValue();
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int i) {
        // Applies the same rule to multi-root layouts, checking only the first view's tag; a null
        // or empty array returns null.
        if (views != null && views.length != 0 && layoutCodes.get(i) > 0 && views[0].getTag() == null) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}, 240));
        }
        return null;
    }
}
