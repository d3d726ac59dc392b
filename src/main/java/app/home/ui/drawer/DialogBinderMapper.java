/*
 * Data binding mapper whose own layout tables start empty, so while they stay empty lookups
 * resolve to zero and both getDataBinder overloads return null. collectDependencies hands the
 * binding framework eleven other mappers to consult, and BrIdNames maps binding IDs 0 to 3 to
 * decoded names.
 */
package app.home.ui.drawer;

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


public class DialogBinderMapper extends DataBinderMapper {
  /**
   * Per-layout flags; a positive value makes getDataBinder require a tagged root view. It starts
   * with no entries, so get returns 0 for any ID.
   */
  public static final SparseIntArray bindingFlags;

  static {
    bindingFlags= new SparseIntArray(0);
  }
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 11 matches the eleven mappers added below, and the returned list keeps their
    // order of addition.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.binding2.CoreDataBinderMapper());
    result.add(new app.binding.mapper2.AppDataBinderMapper());
    result.add(new app.lib.common.base.list.ListBinderMapper());
    result.add(new app.lib.common.base.library.LibraryBinderMapperThree());
    result.add(new ui.view.binder.ViewDataBinderMapper());
    result.add(new app.widget.layout.LayoutBinderMapper());
    result.add(new app.widget.item.ItemBinderMapper());
    result.add(new app.framework.kit.init.ModuleBinderMapper());
    result.add(new app.feature.binding.FeatureBinderMapper());
    result.add(new app.databinding6.BindingMapper());
    return result;
  }

  @Override
  public String convertBrIdToString(final int localId) {
    // SparseArray.get returns null for any ID outside 0 to 3, the only keys BrIdNames registers.
    return BrIdNames.names.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(final DataBindingComponent component, final View view,
      final int layoutId) {
    // Only flagged layouts are checked: an untagged view throws, and every other case falls
    // through to null.
    if(bindingFlags.get(layoutId)>0){
      if(view.getTag()==null){
        throw new RuntimeException(StringDecoder.decode(new byte[] {  }, 239));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(final String tag) {
    // Both a null tag and a tag missing from LayoutIdMap map to 0; otherwise the stored Integer is
    // unboxed and returned.
    if (tag == null) {
      return 0;
    }
    final Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(final DataBindingComponent component, final View[] view,
      final int layoutId) {
    // A null or empty array returns null before view[0] is read, which would otherwise throw an
    // index error.
    if (view == null || view.length == 0) {
      return null;
    }
    if(bindingFlags.get(layoutId)>0){
      if(view[0].getTag()==null){
        throw new RuntimeException(StringDecoder.decode(new byte[] {  }, 65));
      }
    }
    return null;
  }

  public static class BrIdNames {
    public static final SparseArray<String> names = new SparseArray<String>(4);
    static {
      names.put(0, StringDecoder.decode(new byte[] {  }, 107));
      names.put(1, StringDecoder.decode(new byte[] {  }, 55));
      names.put(2, StringDecoder.decode(new byte[] {  }, 112));
      names.put(3, StringDecoder.decode(new byte[] {  }, 164));
    }
  }

  public static class LayoutIdMap {
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }
}
