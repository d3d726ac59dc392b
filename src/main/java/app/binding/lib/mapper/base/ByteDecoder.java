/*
 * A data binding mapper that holds no layout bindings of its own. It lists four other mappers as
 * dependencies, names one BR id and maps no layout tags. Both getDataBinder overloads consult
 * bindingFlags first and throw when a flagged layout's root view has no tag.
 */
package app.binding.lib.mapper.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.owh.r.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;


public class ByteDecoder extends DataBinderMapper {

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added, and a new list is built on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.binding.lib.mapper.runtime.RuntimeBinderMapper());
    result.add(new app.binding.lib.mapper.extension.ExtensionBinderMapper());
    result.add(new app.binding4.LayoutBinderMapper());
    return result;
  }

  @Override
  public String convertBrIdToString(int intValue) {
    // SparseArray.get returns null for an unknown id, so only id 0 yields a name.
    String id = BrIdLookup.brIds.get(intValue);
    return id;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
     View view, int layoutId) {
    // SparseIntArray.get yields 0 for an absent key, so only a layoutId stored with a positive
    // value reaches the tag check.
    int localizedLayoutId = bindingFlags.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[] {}, 153));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Null and unknown tags both come back as layout id 0.
    final Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
     View[] views, int layoutId) {
    // A null or empty array returns here, before views[0] is read.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = bindingFlags.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[] {}, 104));
      }
    }
    return null;
  }

  public static class BrIdLookup {
    public static final SparseArray<String> brIds = new SparseArray<String>(1);
    static {
      brIds.put(0, StringDecoder.decode(new byte[] {}, 203));
    }
  }

  /**
   * Keyed by layout id; a positive value makes getDataBinder require a tag on the root view.
   */
  public static final SparseIntArray bindingFlags = new SparseIntArray(0);

  public static class LayoutIdLookup {
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }
}
