/*
 * Resolves data-binding classes for three layouts and supplies the data binding runtime with a
 * list of other mappers to consult. layoutIdToIndex turns a layout resource id into an index from
 * 1 to 3, and getDataBinder switches on that index to pick a binding class. Before building that
 * class, it checks the root view's tag against a string returned by a decode call. getLayoutId and
 * convertBrIdToString answer reverse lookups from the two nested tables, which their static
 * initializers fill once when each nested class is first used.
 */
package app.core.support.mapper;

import android.hostapp.main.R;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances have no fields; every answer comes from static tables, so all instances behave alike.
 */
public class LayoutBinderMapper extends DataBinderMapper {

  /**
   * Indices start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * reads 0 as a layout it does not handle.
   */
  private static final int LAYOUT_FIRST = 1;

  private static final int LAYOUT_SECOND = 2;

  private static final int LAYOUT_THIRD = 3;

  // Maps layout resource ids to the binding indices used in getDataBinder.
  public static final SparseIntArray layoutIdToIndex = new SparseIntArray(3);

  static {
    // Adding a layout takes an entry here, a new index constant, a case in getDataBinder and a tag
    // entry in InnerLayoutIdLookup.
    layoutIdToIndex.put(R.layout.first, LAYOUT_FIRST);
    layoutIdToIndex.put(R.layout.second, LAYOUT_SECOND);
    layoutIdToIndex.put(R.layout.third, LAYOUT_THIRD);
  }

  /**
   * Builds a new list on every call, so callers may change it without affecting later calls.
   * Layouts missing from layoutIdToIndex are left to these mappers.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 31 equals the number of add calls below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(31);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.binding.mapper.BindingMapper());
    result.add(new app.binding2.CoreDataBinderMapper());
    result.add(new app.core.support.mapper.generated.GeneratedDataBinderMapper());
    result.add(new app.core.binding.mapper.main.AppDataBinderMapper());
    result.add(new app.core.binding.mapper.list.ListBinderMapper());
    result.add(new app.core.binding.mapper.library.LibraryBinderMapperThree());
    result.add(new app.core.network.BindingMapper());
    result.add(new app.core.databinding.LayoutBinderMapper());
    result.add(new app.config.mapper.ConfigBinderMapper());
    result.add(new app.binding.mapper.ViewBinderMapper());
    result.add(new ui.view.binder.ViewDataBinderMapper());
    result.add(new app.ads.component.ComponentBinderMapper());
    result.add(new app.ads.media.MediaBinderMapper());
    result.add(new app.ads.loader.cpu.IxdaRoProvider());
    result.add(new app.databinding3.LayoutDataBinderMapper());
    result.add(new app.ads.item.ItemBinderMapper());
    result.add(new app.ads.appdata.AppDataBinderMapper());
    result.add(new app.ads.generated.LayoutBinderMapper());
    result.add(new app.ads.databinding.generated.GeneratedDataBinderMapper());
    result.add(new app.ads.lifecycle.LayoutBinderMapper());
    result.add(new app.ads.display.LayoutBinderMapper());
    result.add(new app.theme.style.mapper.ThemeBinderMapper());
    result.add(new app.feature.init.ModuleBinderMapper());
    result.add(new app.feature.binding.generated.ColorLoadLambda());
    result.add(new app.feature.binding.FeatureBinderMapper());
    result.add(new app.feature.binding.base.BindingMapper());
    result.add(new com.grid.LayoutBinderMapper());
    result.add(new app.options.settings.mapper.OptionsBinderMapper());
    result.add(new app.data.mapper.AppDataBinderMapper());
    result.add(new app.misc.mapper.MiscBinderMapper());
    return result;
  }

  /**
   * Returns null for any layoutId missing from layoutIdToIndex. For example, R.layout.second maps
   * to 2, takes the LAYOUT_SECOND case and returns a SecondBinding only if the view's tag matches.
   * A known layout whose tag does not match throws, so a view is never bound with another layout's
   * class.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag throws RuntimeException before the switch, which keeps it apart from the
      // IllegalArgumentException that the cases throw for a non-null tag that does not match.
      if(tag == null) {
        byte[] bytes = new byte[]{
        };
        throw new RuntimeException(com.owh.r.StringDecoder.decode(bytes, 29));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FIRST: {
          {
            byte[] bytes = new byte[]{
            };
            // equals is called on the returned String, so tag may be any Object, and only a String
            // with the same characters matches.
            if(ad.util.strings.codec.impl.StringCipher.decode(bytes, 67).equals(tag)) {
              return new app.core.support.mapper.binding.FirstBinding(component, view);
            }
          }
          // Reached only on a mismatch. The builder and the tag go to StringAppender, whose result
          // becomes the exception message.
          StringBuilder builder = new StringBuilder();
          byte[] bytes = new byte[]{
          };
          throw new IllegalArgumentException(app.util.text.StringAppender.DecryptedErrorBuilder(bytes, 118, builder, tag));
        }
        case  LAYOUT_SECOND: {
          {
            byte[] bytes = new byte[]{
            };
            if(ad.util.strings.codec.impl.StringCipher.decode(bytes, 146).equals(tag)) {
              return new app.core.support.mapper.binding.SecondBinding(component, view);
            }
          }
          StringBuilder builder = new StringBuilder();
          byte[] bytes = new byte[]{
          };
          // This case calls DecryptedErrorFormatter where LAYOUT_FIRST calls
          // DecryptedErrorBuilder, and in both cases the returned value is the exception message.
          throw new IllegalArgumentException(app.util.text.StringAppender.DecryptedErrorFormatter(bytes, 71, builder, tag));
        }
        case  LAYOUT_THIRD: {
          {
            byte[] bytes = new byte[]{
            };
            // Same pattern as the two cases above, with its own byte array and int argument.
            if(ad.util.strings.codec.impl.StringCipher.decode(bytes, 170).equals(tag)) {
              return new app.core.support.mapper.binding.ThirdBinding(component, view);
            }
          }
          StringBuilder builder = new StringBuilder();
          byte[] bytes = new byte[]{
          };
          throw new IllegalArgumentException(app.util.text.StringAppender.DecryptedErrorFormatter(bytes, 114, builder, tag));
        }
      }
    }
    return null;
  }

  /**
   * Returns null for a null or empty array and for unknown layout ids. For a known layout, only
   * views[0]'s tag is checked, and a null tag throws. Any other tag falls through to null, so none
   * of the three layouts gets a binding from this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        byte[] bytes = new byte[]{
        };
        throw new RuntimeException(ad.util.strings.codec.impl.StringCipher.decode(bytes, 65));
      }
    }
    return null;
  }

  /**
   * Returns 0 for a null tag or for a tag missing from InnerLayoutIdLookup, which is the same
   * unknown value getDataBinder treats as unhandled.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The value is unboxed only after the null test, so a missing key yields 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so any id outside 0 to 22 yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  // BR ids to their field names.
  public static class InnerBrLookup {
    /**
     * The capacity of 23 matches keys 0 through 22, one key per block below. Each value comes from
     * one of two decode methods, each called with its own int argument.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(23);

    static {
      {
        byte[] bytes = new byte[]{
        };
        // Each block wraps its own bytes array in braces, so every entry can reuse the same local
        // name without clashing.
        sKeys.put(0, ad.util.strings.codec.impl.StringCipher.decode(bytes, 158));
      }
      {
        byte[] bytes = new byte[]{
        };
        sKeys.put(1, ad.util.strings.codec.impl.StringCipher.decode(bytes, 145));
      }
      {
        byte[] bytes = new byte[]{
        };
        sKeys.put(2, ad.util.strings.codec.impl.StringCipher.decode(bytes, 85));
      }
      {
        byte[] bytes = new byte[]{
        };
        sKeys.put(3, ad.util.strings.codec.impl.StringCipher.decode(bytes, 73));
      }
      {
        byte[] bytes = new byte[]{
        };
        sKeys.put(4, ad.util.strings.codec.impl.StringCipher.decode(bytes, 39));
      }
      {
        byte[] bytes = new byte[]{
        };
        sKeys.put(5, com.owh.r.StringDecoder.decode(bytes, 217));
      }
      {
        byte[] bytes = new byte[]{
        };
        sKeys.put(6, com.owh.r.StringDecoder.decode(bytes, 211));
      }
      {
        byte[] bytes = new byte[]{
        };
        sKeys.put(7, com.owh.r.StringDecoder.decode(bytes, 29));
      }
      {
        byte[] bytes = new byte[]{
        };
        sKeys.put(8, com.owh.r.StringDecoder.decode(bytes, 132));
      }
      {
        byte[] bytes = new byte[]{
        };
        sKeys.put(9, com.owh.r.StringDecoder.decode(bytes, 70));
      }
      {
        byte[] bytes = new byte[]{
        };
        sKeys.put(10, ad.util.strings.codec.impl.StringCipher.decode(bytes, 22));
      }
      {
        byte[] bytes = new byte[]{
        };
        sKeys.put(11, com.owh.r.StringDecoder.decode(bytes, 238));
      }
      {
        byte[] bytes = new byte[]{
        };
        sKeys.put(12, ad.util.strings.codec.impl.StringCipher.decode(bytes, 50));
      }
      {
        byte[] bytes = new byte[]{
        };
        sKeys.put(13, ad.util.strings.codec.impl.StringCipher.decode(bytes, 101));
      }
      {
        byte[] bytes = new byte[]{
        };
        sKeys.put(14, com.owh.r.StringDecoder.decode(bytes, 85));
      }
      {
        byte[] bytes = new byte[]{
        };
        sKeys.put(15, ad.util.strings.codec.impl.StringCipher.decode(bytes, 35));
      }
      {
        byte[] bytes = new byte[]{
        };
        sKeys.put(16, ad.util.strings.codec.impl.StringCipher.decode(bytes, 36));
      }
      {
        byte[] bytes = new byte[]{
        };
        sKeys.put(17, com.owh.r.StringDecoder.decode(bytes, 139));
      }
      {
        byte[] bytes = new byte[]{
        };
        sKeys.put(18, ad.util.strings.codec.impl.StringCipher.decode(bytes, 114));
      }
      {
        byte[] bytes = new byte[]{
        };
        sKeys.put(19, ad.util.strings.codec.impl.StringCipher.decode(bytes, 106));
      }
      {
        byte[] bytes = new byte[]{
        };
        sKeys.put(20, ad.util.strings.codec.impl.StringCipher.decode(bytes, 16));
      }
      {
        byte[] bytes = new byte[]{
        };
        sKeys.put(21, ad.util.strings.codec.impl.StringCipher.decode(bytes, 44));
      }
      {
        byte[] bytes = new byte[]{
        };
        sKeys.put(22, ad.util.strings.codec.impl.StringCipher.decode(bytes, 190));
      }
    }
  }

  // Layout tags to layout resource ids.
  public static class InnerLayoutIdLookup {
    /**
     * The tags here map to the same three R.layout ids that layoutIdToIndex uses as keys, so a
     * result from getLayoutId can be passed to getDataBinder.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      {
        byte[] bytes = new byte[]{
        };
        // If two of these strings were equal, the later put would replace the earlier, and one
        // layout could no longer be found by its tag.
        sKeys.put(ad.util.strings.codec.impl.StringCipher.decode(bytes, 25), R.layout.first);
      }
      {
        byte[] bytes = new byte[]{
        };
        sKeys.put(com.owh.r.StringDecoder.decode(bytes, 115), R.layout.second);
      }
      {
        byte[] bytes = new byte[]{
        };
        sKeys.put(ad.util.strings.codec.impl.StringCipher.decode(bytes, 74), R.layout.third);
      }
    }
  }
}
