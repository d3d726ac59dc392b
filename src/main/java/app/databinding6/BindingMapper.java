/*
 * Resolves data binding objects for the four layouts registered here. getDataBinder maps a layout
 * resource id through layoutIds to a local index from 1 to 4, checks the root view's tag against
 * the string expected for that index, and builds the matching binding class or throws. getLayoutId
 * goes the other way, from a tag string to a layout resource id through LayoutIdMap.
 * collectDependencies supplies the other mappers this one is combined with. convertBrIdToString
 * reads names from BrIdNames.
 */
package app.databinding6;

import android.rfvacoy.attvwjuz.R;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import app.util.text.StringAppender;

import com.owh.r.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Data binding mapper for this module's layouts.
 */
public class BindingMapper extends DataBinderMapper {
  /**
   * Keys are layout resource ids and values are local indexes 1 to 4. SparseIntArray.get returns 0
   * for an unknown key, so 0 means the layout is not handled here.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(4);

  static {
    layoutIds.put(R.layout.x9k, 1);
    layoutIds.put(R.layout.mtl, 2);
    layoutIds.put(R.layout.rex, 3);
    layoutIds.put(R.layout.rz_, 4);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new DataBinderMapperImpl());
    result.add(new app.binding.mapper2.AppDataBinderMapper());
    result.add(new app.binding.list.ListBinderMapper());
    result.add(new app.binding.library.LibraryBinderMapperThree());
    result.add(new app.binding4.LayoutBinderMapper());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for any id other than 0 or 1.
    String localizedName = BrIdNames.brIdNames.get(localId);
    return localizedName;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // An index of 0 skips all checks and falls through to return null, so other mappers can be
    // asked instead.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Without a tag the view cannot be matched to a layout, so this throws instead of returning
      // null.
      if(tag == null) {
        final String localizedErrorMessage = StringDecoder.decode(new byte[]{},59);
        throw new RuntimeException(localizedErrorMessage);
      }
      // For example, R.layout.rex maps to 3, so case 3 builds ToolbarOnlyBinding if the tag
      // matches. Otherwise it throws IllegalArgumentException with a message built from the tag.
      // Every case ends in return or throw, so no case falls through.
      switch(localizedLayoutId) {
        case  1: {
          if (StringDecoder.decode(new byte[]{},217).equals(tag)) {
            return new app.core.router.module.databinding.FrameLayoutBinding(bindingComponent, view);
            }
            final StringBuilder localizedErrorFormatBuilder = new StringBuilder();
            final String localizedErrorFormat = StringAppender.DecryptedErrorFormatter(new byte[]{},150,localizedErrorFormatBuilder,tag);
            throw new IllegalArgumentException(localizedErrorFormat);
          }
        case  2: {
          if (StringDecoder.decode(new byte[]{},37).equals(tag)) {
            return new app.databinding6.binding.ContentBinding(bindingComponent, view);
            }
            final StringBuilder localizedErrorFormatBuilder = new StringBuilder();
            final String localizedErrorFormat = StringAppender.DecryptedErrorBuilder(new byte[]{},64,localizedErrorFormatBuilder,tag);
            throw new IllegalArgumentException(localizedErrorFormat);
          }
        case  3: {
          if (StringDecoder.decode(new byte[]{},19).equals(tag)) {
            return new app.core.router.module.databinding.ToolbarOnlyBinding(bindingComponent, view);
            }
            final StringBuilder localizedErrorFormatBuilder = new StringBuilder();
            final String localizedErrorFormat = StringAppender.DecryptedErrorFormatter(new byte[]{},28,localizedErrorFormatBuilder,tag);
            throw new IllegalArgumentException(localizedErrorFormat);
          }
        case  4: {
          if (StringDecoder.decode(new byte[]{},59).equals(tag)) {
            return new app.core.router.module.databinding.SingleToolbarBinding(bindingComponent, view);
            }
            final StringBuilder localizedErrorFormatBuilder = new StringBuilder();
            final String localizedErrorFormat = StringAppender.DecryptedErrorBuilder(new byte[]{},54,localizedErrorFormatBuilder,tag);
            throw new IllegalArgumentException(localizedErrorFormat);
          }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIdMap.get(tag);
    // A missing key yields null, which is mapped to 0 rather than unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup or indexing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Even for a registered layout with a tagged first
      // view, this overload returns null.
      if(views[0].getTag() == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{},127));
      }
    }
    return null;
  }
  public static class BrIdNames {
    /**
     * Keyed by binding ids 0 and 1 and read by convertBrIdToString.
     */
    public static final SparseArray<String> brIdNames = new SparseArray<String>(2);
    static {
      brIdNames.put(0,StringDecoder.decode(new byte[]{},20));
      brIdNames.put(1,StringDecoder.decode(new byte[]{},178));
    }
  }

  public static class LayoutIdMap {
    /**
     * The inverse of layoutIds, mapping tag strings to layout resource ids. It is read by
     * getLayoutId.
     */
    public static final HashMap<String, Integer> layoutIdMap = new HashMap(4);

    static {
      layoutIdMap.put(StringDecoder.decode(new byte[]{},71), R.layout.x9k);
      layoutIdMap.put(StringDecoder.decode(new byte[]{},218), R.layout.mtl);
      layoutIdMap.put(StringDecoder.decode(new byte[]{},225), R.layout.rex);
      layoutIdMap.put(StringDecoder.decode(new byte[]{},138), R.layout.rz_);
    }
  }
}
