/*
 * Resolves data-binding classes for six layouts and answers the name and id lookups the data
 * binding library asks a mapper for. A layout resource id is first turned into a local code
 * through layoutIds. getDataBinder then checks the root view's tag against the string expected for
 * that code and builds the matching binding class. getLayoutId and convertBrIdToString read the
 * static tables in the nested classes, which are filled once in static initializers and only read
 * afterwards. collectDependencies lists further mappers that handle layouts this one does not.
 */
package app.binding.generated;

import android.sample.app.R;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.generated.feature.Config;
import app.client.shell.main.databinding.FiveBinding;
import app.client.shell.main.databinding.FourBinding;
import app.client.shell.main.databinding.ReminderSettingsBinding;
import app.client.shell.main.databinding.SixBinding;
import app.client.shell.main.databinding.TwoBinding;
import app.client.shell.main.databinding.WwBinding;
import app.cache.data.lib.core.AppDataBinderMapper;
import app.util.text.StringAppender;
import app.common.util.text.codec.TextDecoder;

import com.owh.r.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LayoutBinderMapper extends DataBinderMapper {

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as a layout it does not handle.
   */
  static final int LAYOUT_ACTIVITYWW5 = 1;

  static final int LAYOUT_ACTIVITYT0H = 2;

  static final int LAYOUT_FRAGMENTWRT = 3;

  static final int LAYOUT_FRAGMENTOLA = 4;

  static final int LAYOUT_ITEMKC7 = 5;

  static final int LAYOUT_VIEWYG0 = 6;

  /**
   * Maps each R.layout id to a local code; the capacity of 6 matches the six entries added below.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(6);

  static {
    layoutIds.put(R.layout.ww5, LAYOUT_ACTIVITYWW5);
    layoutIds.put(R.layout.t0h, LAYOUT_ACTIVITYT0H);
    layoutIds.put(R.layout.wrt, LAYOUT_FRAGMENTWRT);
    layoutIds.put(R.layout.ola, LAYOUT_FRAGMENTOLA);
    layoutIds.put(R.layout.kc7, LAYOUT_ITEMKC7);
    layoutIds.put(R.layout.yg0, LAYOUT_VIEWYG0);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.wrt maps to 3 and reaches the ReminderSettingsBinding branch, while an
    // unlisted id gives 0 and falls through to return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Each layout's binding is chosen by comparing this tag with an expected string, so a known
      // layout whose view has no tag throws rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(TextDecoder.decode(new byte[]{}, 3));
      }
      switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYWW5: {
        // A tag that does not match throws IllegalArgumentException with a message built from the
        // tag; the code never falls back to another binding class.
        if(StringDecoder.decode(new byte[]{}, 213).equals(tag)) {
          return new WwBinding(component, view);
        }
        throw new IllegalArgumentException(StringAppender.buildMessage(new byte[]{}, 216, new StringBuilder(), tag));
      }
      case  LAYOUT_ACTIVITYT0H: {
        if(StringDecoder.decode(new byte[]{}, 245).equals(tag)) {
          return new TwoBinding(component, view);
        }
        throw new IllegalArgumentException(StringAppender.buildMessage(new byte[]{}, 171, new StringBuilder(), tag));
      }
      case  LAYOUT_FRAGMENTWRT: {
        if(StringDecoder.decode(new byte[]{}, 70).equals(tag)) {
          return new ReminderSettingsBinding(component, view);
        }
        throw new IllegalArgumentException(StringAppender.joinMessage(new byte[]{}, 138, new StringBuilder(), tag));
      }
      case  LAYOUT_FRAGMENTOLA: {
        if(StringDecoder.decode(new byte[]{}, 4).equals(tag)) {
          return new FourBinding(component, view);
        }
        throw new IllegalArgumentException(StringAppender.buildMessage(new byte[]{}, 143, new StringBuilder(), tag));
      }
      case  LAYOUT_ITEMKC7: {
        if(StringDecoder.decode(new byte[]{}, 128).equals(tag)) {
          return new FiveBinding(component, view);
        }
        throw new IllegalArgumentException(StringAppender.joinMessage(new byte[]{}, 54, new StringBuilder(), tag));
      }
      case  LAYOUT_VIEWYG0: {
        if(TextDecoder.decode(new byte[]{}, 249).equals(tag)) {
          return new SixBinding(component, view);
        }
        throw new IllegalArgumentException(StringAppender.joinMessage(new byte[]{}, 223, new StringBuilder(), tag));
      }
      }
    }
    // Only layout ids missing from layoutIds reach this line, since each known case either returns
    // a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] from being
    // read out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only views[0]'s tag is examined: a null tag on a known layout throws, and in every other
    // case the method returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(TextDecoder.decode(new byte[]{}, 181));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutNameLookup.layoutNameToId.get(tag);
    // The null check comes before unboxing, so a missing key cannot cause a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 3.
    String tmpVal = BindingErrorMessages.errorMessages.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Holds exactly seven mappers, in the order they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new AppDataBinderMapper());
    result.add(new app.cache.data.lib.list.ListBinderMapper());
    result.add(new app.cache.data.lib.library.LibraryBinderMapperThree());
    result.add(new app.widget.common.SharedDataBinderMapper());
    result.add(new app.widget.view.WidgetBinderMapper());
    result.add(new Config());
    return result;
  }

  /**
   * Backs convertBrIdToString with four strings stored under the keys 0 to 3.
   */
  public static class BindingErrorMessages {
    public static final SparseArray<String> errorMessages;
    static {
      errorMessages = new SparseArray<String>(4);
      errorMessages.put(0, TextDecoder.decode(new byte[]{}, 68));
      errorMessages.put(1, TextDecoder.decode(new byte[]{}, 23));
      errorMessages.put(2, TextDecoder.decode(new byte[]{}, 164));
      errorMessages.put(3, StringDecoder.decode(new byte[]{}, 178));
    }
  }

  /**
   * Maps tag strings to R.layout ids for getLayoutId, covering the same six layouts as layoutIds.
   */
  public static class LayoutNameLookup {
    public static final HashMap<String, Integer> layoutNameToId = new HashMap<String, Integer>(6);
    static {
      layoutNameToId.put(TextDecoder.decode(new byte[]{}, 201), R.layout.ww5);
      layoutNameToId.put(TextDecoder.decode(new byte[]{}, 111), R.layout.t0h);
      layoutNameToId.put(TextDecoder.decode(new byte[]{}, 235), R.layout.wrt);
      layoutNameToId.put(TextDecoder.decode(new byte[]{}, 187), R.layout.ola);
      layoutNameToId.put(TextDecoder.decode(new byte[]{}, 214), R.layout.kc7);
      layoutNameToId.put(StringDecoder.decode(new byte[]{}, 171), R.layout.yg0);
    }
  }
}
