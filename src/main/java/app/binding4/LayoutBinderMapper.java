/*
 * Maps this module's layout resources to their generated data-binding classes, and converts
 * between view tags and layout ids. getDataBinder turns a layout id into a small case number
 * through layoutIndex. That case builds its binding class only when the root view's tag matches
 * the string expected for that layout. LayoutIdMap does the reverse lookup from tag to layout id,
 * and BrIdMap names binding variable ids.
 */
package app.binding4;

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

import app.core.binding.layouts.ConfigHolder;
import app.core.binding.layouts.CpuAdProvider;
import app.core.binding.layouts.HeaderBinding;
import app.core.binding.layouts.ItemBinding;
import app.main.core.databinding.PlayerControlsBinding;
import app.util.text.StringAppender;

public class LayoutBinderMapper extends DataBinderMapper {

    /**
     * Maps each layout resource id to a case number from 1 to 5. SparseIntArray.get yields 0 for
     * any id not put here, and callers read 0 as a layout this mapper does not handle.
     */
    public static final SparseIntArray layoutIndex = new SparseIntArray(5);

    static {
        layoutIndex.put(R.layout.dub, 1);
        layoutIndex.put(R.layout.g8o, 2);
        layoutIndex.put(R.layout.rw1, 3);
        layoutIndex.put(R.layout.t1_, 4);
        layoutIndex.put(R.layout.e6w, 5);
    }

    /**
     * Returns the one other mapper, from the base adapters library, for the data-binding framework
     * to consult as well.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new DataBinderMapperImpl());
        return result;
    }

    /**
     * Returns null for any id without an entry, since SparseArray.get defaults to null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return BrIdMap.brIds.get(localId);
    }

    /**
     * For example, R.layout.g8o maps to 2, so a root view tagged with the case 2 string yields a
     * PlayerControlsBinding. A layout missing from layoutIndex maps to 0 and falls through to
     * return null.
     */
    @Override
    public ViewDataBinding getDataBinder(
            DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = layoutIndex.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is checked before any case runs, so a known layout with an untagged root
            // view throws RuntimeException rather than returning null.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 57));
            }
            // Each case accepts only its own tag string. Any other tag throws
            // IllegalArgumentException, with the tag appended to the message.
            switch(localizedLayoutId) {
                case  1: {
                    if (StringDecoder.decode(new byte[]{}, 20).equals(tag)) {
                        return new HeaderBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringAppender.appendTagMessage(new byte[]{}, 250, new StringBuilder(), tag));
                }
                case  2: {
                    if (StringDecoder.decode(new byte[]{}, 129).equals(tag)) {
                        return new PlayerControlsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringAppender.appendTagMessage(new byte[]{}, 150, new StringBuilder(), tag));
                }
                case  3: {
                    if (StringDecoder.decode(new byte[]{}, 144).equals(tag)) {
                        return new ItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringAppender.formatTagMessage(new byte[]{}, 69, new StringBuilder(), tag));
                }
                case  4: {
                    if (StringDecoder.decode(new byte[]{}, 250).equals(tag)) {
                        return new CpuAdProvider(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringAppender.formatTagMessage(new byte[]{}, 188, new StringBuilder(), tag));
                }
                case  5: {
                    if (StringDecoder.decode(new byte[]{}, 156).equals(tag)) {
                        return new ConfigHolder(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringAppender.formatTagMessage(new byte[]{}, 222, new StringBuilder(), tag));
                }
            }
        }
        return null;
    }

    /**
     * Gives 0 for a null tag or an unknown tag. The null check on tmpVal avoids unboxing a missing
     * entry.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * A null or empty array gives null. A known layout whose first view has no tag throws. Every
     * other case returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(
            DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIndex.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 62));
            }
        }
        return null;
    }

    public static class BrIdMap {
        public static final SparseArray<String> brIds = new SparseArray<String>(1);

        static {
            brIds.put(0, StringDecoder.decode(new byte[]{}, 11));
        }
    }

    public static class LayoutIdMap {
        public static final HashMap<String, Integer> layoutIds = new HashMap<>(5);

        static {
            // HashMap.put replaces the value under an equal key. If two keys decode to the same
            // string, the later put decides the layout that getLayoutId returns.
            layoutIds.put(StringDecoder.decode(new byte[]{}, 32), R.layout.dub);
            layoutIds.put(StringDecoder.decode(new byte[]{}, 83), R.layout.g8o);
            layoutIds.put(StringDecoder.decode(new byte[]{}, 32), R.layout.rw1);
            layoutIds.put(StringDecoder.decode(new byte[]{}, 143), R.layout.t1_);
            layoutIds.put(StringDecoder.decode(new byte[]{}, 38), R.layout.e6w);
        }
    }
}
