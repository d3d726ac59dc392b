/*
 * Data-binding mapper whose own tables map no layouts: getLayoutId answers 0 for null or unknown
 * tags, both getDataBinder overloads return null, and binding is left to the two mappers from
 * collectDependencies. convertBrIdToString reads a one-entry id table.
 */
package app.ads.loader2;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import app.binding4.LayoutBinderMapper;

import com.owh.r.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AppDataBinderMapper extends DataBinderMapper {

  public static final SparseIntArray tagRequired = new SparseIntArray(0);

  public static class BrIdMap {
    public static final SparseArray<String> names = new SparseArray<>(1);
    static {
      names.put(0, StringDecoder.decode(new byte[] {}, 214));
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    return BrIdMap.names.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so a layout id with no entry, say 7, gives 0
    // and skips the tag check.
    final int localizedLayoutId = tagRequired.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        // Only a layout marked as needing a tag fails, and only when its root view is untagged.
        throw new RuntimeException(StringDecoder.decode(new byte[] {}, 57));
      }
    }
    // Even after the tag check passes, no binding is built here.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The framework queries these dependencies for layouts this mapper does not handle.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new DataBinderMapperImpl());
    result.add(new LayoutBinderMapper());
    return result;
  }

  public static class LayoutIdMap {
    public static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    // A missing key yields 0 instead of unboxing null.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View[] views, int layoutId) {
    // Null or empty input returns before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    final int localizedLayoutId = tagRequired.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[] {}, 182));
      }
    }
    return null;
  }
}
