/*
 * Picks the generated binding class for a layout of this module. A layout resource id is first
 * turned into a local index from 1 to 12 through layoutIds, and the view's tag must then equal an
 * expected string before the matching binding is built. LayoutIdMap runs the other way, from a tag
 * name to a layout resource id, so getLayoutId's result can be passed back into getDataBinder.
 * Both tables and BrIdNames are static and filled once when their class loads. collectDependencies
 * lists the other mappers the data binding framework can consult.
 */
package app.databinding.generated3;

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

import app.binding4.LayoutBinderMapper;
import app.databinding.generated3.bindings.D2fBinding;
import app.databinding.generated3.bindings.FyxBinding;
import app.databinding.generated3.bindings.JmaBinding;
import app.databinding.generated3.bindings.N2Binding;
import app.databinding.generated3.bindings.NnvBinding;
import app.databinding.generated3.bindings.S1Binding;
import app.databinding.generated3.bindings.SssBinding;
import app.databinding.generated3.bindings.UpBinding;
import app.databinding.generated3.bindings.UxuBinding;
import app.databinding.generated3.bindings.VjcBinding;
import app.databinding.generated3.bindings.VxyBinding;
import app.databinding.generated3.bindings.W2uBinding;
import app.databinding6.BindingMapper;
import app.core.text.codec.impl.TextDecoder;
import app.util.text.StringAppender;

public class AppDataBinderMapper extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean "not one of this module's layouts"; getDataBinder relies on that with its id > 0 test.
   */
  private static final int LAYOUT_UP = 1;

  private static final int LAYOUT_VXY = 2;

  private static final int LAYOUT_NNV = 3;

  private static final int LAYOUT_FYX = 4;

  private static final int LAYOUT_D2F = 5;

  private static final int LAYOUT_N2 = 6;

  private static final int LAYOUT_SSS = 7;

  private static final int LAYOUT_S1 = 8;

  private static final int LAYOUT_VJC = 9;

  private static final int LAYOUT_W2U = 10;

  private static final int LAYOUT_UXU = 11;

  private static final int LAYOUT_JMA = 12;

  // Maps layout resource ids to the local binding index.
  public static final SparseIntArray layoutIds = new SparseIntArray(12);

  static {
    // Each layout resource id gets its own index, and that index must match a case label in
    // getDataBinder, or the layout falls through the switch and null is returned.
    layoutIds.put(R.layout.up, LAYOUT_UP);
    layoutIds.put(R.layout.vxy, LAYOUT_VXY);
    layoutIds.put(R.layout.nnv, LAYOUT_NNV);
    layoutIds.put(R.layout.fyx, LAYOUT_FYX);
    layoutIds.put(R.layout.d2f, LAYOUT_D2F);
    layoutIds.put(R.layout.n_2, LAYOUT_N2);
    layoutIds.put(R.layout.sss, LAYOUT_SSS);
    layoutIds.put(R.layout.s1_, LAYOUT_S1);
    layoutIds.put(R.layout.vjc, LAYOUT_VJC);
    layoutIds.put(R.layout.w2u, LAYOUT_W2U);
    layoutIds.put(R.layout.uxu, LAYOUT_UXU);
    layoutIds.put(R.layout.jma, LAYOUT_JMA);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six mappers added below. The framework gets this list so it
    // can ask these mappers about layouts this class has no entry for.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new DataBinderMapperImpl());
    result.add(new app.binding.mapper2.modules.main.MainBinderMapper());
    result.add(new app.binding.mapper2.modules.list.ListBinderMapper());
    result.add(new app.binding.mapper2.modules.library.LibraryBinderMapper());
    result.add(new LayoutBinderMapper());
    result.add(new BindingMapper());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0 and 1 are stored, so any other id yields null.
    String tmpBrId = BrIdNames.brIdNames.get(localId);
    return tmpBrId;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // For example, R.layout.vxy gives 2 and selects the LAYOUT_VXY case, while a layout id from
    // another module gives 0 and goes straight to the final return.
    int id = layoutIds.get(layoutId);
    if(id > 0) {
      // The tag is read once and checked for null before the switch, so a layout of this module
      // with no tag fails with a RuntimeException instead of building a binding.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(TextDecoder.decode(new byte[]{}, 209));
      }
      switch(id) {
        case  LAYOUT_UP: {
          // The binding is built only when the tag equals the decoded expected value; any other
          // tag leads to the throw below.
          if((TextDecoder.decode(new byte[]{}, 137).equals(tag))) {
            return new UpBinding(component, view);
          }
          // The error message is built by StringAppender from the offending tag, so the tag that
          // was actually found is reported.
          throw new IllegalArgumentException(StringAppender.formatError(new byte[]{}, 81, new StringBuilder(), tag));
        }
        case  LAYOUT_VXY: {
          if((TextDecoder.decode(new byte[]{}, 101).equals(tag))) {
            return new VxyBinding(component, view);
          }
          throw new IllegalArgumentException(StringAppender.buildError(new byte[]{}, 132, new StringBuilder(), tag));
        }
        case  LAYOUT_NNV: {
          if((TextDecoder.decode(new byte[]{}, 3).equals(tag))) {
            return new NnvBinding(component, view);
          }
          throw new IllegalArgumentException(StringAppender.formatError(new byte[]{}, 114, new StringBuilder(), tag));
        }
        case  LAYOUT_FYX: {
          if((StringDecoder.decode(new byte[]{}, 59).equals(tag))) {
            return new FyxBinding(component, view);
          }
          throw new IllegalArgumentException(StringAppender.formatError(new byte[]{}, 15, new StringBuilder(), tag));
        }
        case  LAYOUT_D2F: {
          if((TextDecoder.decode(new byte[]{}, 204).equals(tag))) {
            return new D2fBinding(component, view);
          }
          throw new IllegalArgumentException(StringAppender.buildError(new byte[]{}, 167, new StringBuilder(), tag));
        }
        case  LAYOUT_N2: {
          if((StringDecoder.decode(new byte[]{}, 35).equals(tag))) {
            return new N2Binding(component, view);
          }
          throw new IllegalArgumentException(StringAppender.buildError(new byte[]{}, 60, new StringBuilder(), tag));
        }
        case  LAYOUT_SSS: {
          if((TextDecoder.decode(new byte[]{}, 68).equals(tag))) {
            return new SssBinding(component, view);
          }
          throw new IllegalArgumentException(StringAppender.formatError(new byte[]{}, 107, new StringBuilder(), tag));
        }
        case  LAYOUT_S1: {
          if((StringDecoder.decode(new byte[]{}, 245).equals(tag))) {
            return new S1Binding(component, view);
          }
          throw new IllegalArgumentException(StringAppender.formatError(new byte[]{}, 104, new StringBuilder(), tag));
        }
        case  LAYOUT_VJC: {
          if((StringDecoder.decode(new byte[]{}, 179).equals(tag))) {
            return new VjcBinding(component, view);
          }
          throw new IllegalArgumentException(StringAppender.formatError(new byte[]{}, 31, new StringBuilder(), tag));
        }
        case  LAYOUT_W2U: {
          if((TextDecoder.decode(new byte[]{}, 43).equals(tag))) {
            return new W2uBinding(component, view);
          }
          throw new IllegalArgumentException(StringAppender.buildError(new byte[]{}, 38, new StringBuilder(), tag));
        }
        case  LAYOUT_UXU: {
          if((TextDecoder.decode(new byte[]{}, 3).equals(tag))) {
            return new UxuBinding(component, view);
          }
          throw new IllegalArgumentException(StringAppender.buildError(new byte[]{}, 213, new StringBuilder(), tag));
        }
        case  LAYOUT_JMA: {
          if((TextDecoder.decode(new byte[]{}, 154).equals(tag))) {
            return new JmaBinding(component, view);
          }
          throw new IllegalArgumentException(StringAppender.formatError(new byte[]{}, 160, new StringBuilder(), tag));
        }
      }
    }
    // Reached only when layoutId has no local index; null here means this mapper has no binding
    // for that layout.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is treated like an unknown name and yields 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIdsByName.get(tag);
    // The ternary maps a missing name to 0 rather than unboxing null, which would throw a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // The null or empty check comes first so that views[0] below cannot fail.
    if(views == null || views.length == 0) {
      return null;
    }
    int id = layoutIds.get(layoutId);
    if(id > 0) {
      // Only the tag of the first view is examined; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(TextDecoder.decode(new byte[]{}, 24));
      }
    }
    // Every path through this method that does not throw ends here, so it returns null for known
    // and unknown layouts alike.
    return null;
  }

  public static class BrIdNames {
    /**
     * Capacity 2 matches the two entries, keyed 0 and 1, that the static block adds.
     */
    public static final SparseArray<String> brIdNames = new SparseArray<String>(2);

    static {
      brIdNames.put(0, TextDecoder.decode(new byte[]{}, 124));
      brIdNames.put(1, StringDecoder.decode(new byte[]{}, 116));
    }
  }

  // Maps layout tag names to layout resource ids.
  public static class LayoutIdMap {
    /**
     * Holds twelve entries, one per layout listed in layoutIds. A name found here gives a resource
     * id that layoutIds then turns into the local index used by getDataBinder.
     */
    public static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(12);

    static {
      layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 168), R.layout.up);
      layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 41), R.layout.vxy);
      layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 5), R.layout.nnv);
      layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 209), R.layout.fyx);
      layoutIdsByName.put(TextDecoder.decode(new byte[]{}, 15), R.layout.d2f);
      layoutIdsByName.put(TextDecoder.decode(new byte[]{}, 4), R.layout.n_2);
      layoutIdsByName.put(TextDecoder.decode(new byte[]{}, 49), R.layout.sss);
      layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 125), R.layout.s1_);
      layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 0), R.layout.vjc);
      layoutIdsByName.put(TextDecoder.decode(new byte[]{}, 21), R.layout.w2u);
      layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 183), R.layout.uxu);
      layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 179), R.layout.jma);
    }
  }
}
