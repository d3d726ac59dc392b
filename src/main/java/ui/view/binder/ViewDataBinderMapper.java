/*
 * Maps layout resource ids to generated data-binding classes for five layouts, and lists eleven
 * dependency mappers. A static table turns each resource id into a local code from 1 to 5.
 * getDataBinder switches on that code after checking the root view's tag against an expected
 * decoded string. getLayoutId goes the other way, from a tag name to a resource id, through
 * LayoutIdLookup. convertBrIdToString reads binding variable names from BrIdLookup. Every table is
 * filled in a static initializer when its class loads.
 */
package ui.view.binder;

import android.client.main.R;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.view.binder.databinding.ActionDialog;
import app.ui.view.binder.databinding.ConfigHolder;
import app.ui.view.binder.databinding.IxdaRoProvider;
import app.ui.view.binder.databinding.PrimaryViewBinding;
import app.ui.view.binder.databinding.SecondaryViewBinding;
import app.util.text.StringAppender;
import com.owh.r.StringDecoder;

import com.owh.r.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ViewDataBinderMapper extends DataBinderMapper {
  private static final int LAYOUT_PRIMARY_VIEW = 1;

  private static final int LAYOUT_SECONDARY_VIEW = 2;

  private static final int LAYOUT_ACTION_DIALOG = 3;

  private static final int LAYOUT_CPU_AD_PROVIDER = 4;

  private static final int LAYOUT_CONFIG_HOLDER = 5;

  /**
   * Resource id to local code. Codes start at 1 because SparseIntArray.get returns 0 for a missing
   * key, and getDataBinder treats 0 as unknown.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.primary_view, LAYOUT_PRIMARY_VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.secondary_view, LAYOUT_SECONDARY_VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_dialog, LAYOUT_ACTION_DIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cpu_ad_provider, LAYOUT_CPU_AD_PROVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.config_holder, LAYOUT_CONFIG_HOLDER);
  }

  // The view's tag must match the expected layout tag before the binding is created.
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.secondary_view gives 2 and leads to SecondaryViewBinding, while an id not
    // in the table gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view without a tag cannot be matched to a binding, so this throws an unchecked exception
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{},6));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_PRIMARY_VIEW: {
          if(StringDecoder.decode(new byte[]{},43).equals(tag)) {
            return new PrimaryViewBinding(component, view);
          }
          // A tag that differs from the expected string means the view does not belong to this
          // layout. The exception message is built with the tag that was found.
          throw new IllegalArgumentException(StringAppender.formatError(new byte[]{},122, new StringBuilder(), tag));
        }
        case  LAYOUT_SECONDARY_VIEW: {
          if(StringDecoder.decode(new byte[]{},174).equals(tag)) {
            return new SecondaryViewBinding(component, view);
          }
          throw new IllegalArgumentException(StringAppender.formatError(new byte[]{},226, new StringBuilder(), tag));
        }
        case  LAYOUT_ACTION_DIALOG: {
          if(StringDecoder.decode(new byte[]{},135).equals(tag)) {
            return new ActionDialog(component, view);
          }
          throw new IllegalArgumentException(StringAppender.buildError(new byte[]{},103, new StringBuilder(), tag));
        }
        case  LAYOUT_CPU_AD_PROVIDER: {
          if(StringDecoder.decode(new byte[]{},146).equals(tag)) {
            return new IxdaRoProvider(component, view);
          }
          throw new IllegalArgumentException(StringAppender.formatError(new byte[]{},128, new StringBuilder(), tag));
        }
        case  LAYOUT_CONFIG_HOLDER: {
          if(StringDecoder.decode(new byte[]{},80).equals(tag)) {
            return new ConfigHolder(component, view);
          }
          throw new IllegalArgumentException(StringAppender.formatError(new byte[]{},201, new StringBuilder(), tag));
        }
      }
    }
    // Null means this mapper has no binding for the given id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Multi-root overload: a null or empty array yields null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. For a known layout this path still returns null
      // after the check, so no binding is built here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{},120));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Zero is the not-found result, both for a null tag and for a name missing from
    // LayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    final Integer tmpVal = LayoutIdLookup.layoutIdsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0 to 5, so callers receive null for an unknown
    // id.
    String tmpVal = BrIdLookup.brIdStrings.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 11 matches the number of mappers added below. Each call builds new mapper
    // instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.binding2.CoreDataBinderMapper());
    result.add(new app.library.binding.mapper.base.AppDataBinderMapper());
    result.add(new app.library.binding.mapper.list.ListBinderMapper());
    result.add(new app.library.binding.mapper.extra.LibraryBinderMapper());
    result.add(new app.module.data.ModuleDataBinderMapper());
    result.add(new app.module.layout.LayoutBinderMapper());
    result.add(new app.module.lifecycle.LifecycleBinderMapper());
    result.add(new app.feature.binding.generated.GeneratedBinderMapper());
    result.add(new app.feature.binding.FeatureBinderMapper());
    result.add(new app.databinding6.BindingMapper());
    return result;
  }

  public static class BrIdLookup {
    /**
     * Binding variable id to name, filled for ids 0 through 5 when the class loads.
     */
    public static final SparseArray<String> brIdStrings = new SparseArray<String>(6);
    static {
      brIdStrings.put(0, StringDecoder.decode(new byte[]{},29));
      brIdStrings.put(1, StringDecoder.decode(new byte[]{},212));
      brIdStrings.put(2, StringDecoder.decode(new byte[]{},112));
      brIdStrings.put(3, StringDecoder.decode(new byte[]{},139));
      brIdStrings.put(4, StringDecoder.decode(new byte[]{},214));
      brIdStrings.put(5, StringDecoder.decode(new byte[]{},34));
    }
  }

  public static class LayoutIdLookup {
    /**
     * Layout name to resource id for the same five layouts as INTERNAL_LAYOUT_ID_LOOKUP;
     * getLayoutId reads it.
     */
    public static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(5);

    static {
      layoutIdsByName.put(StringDecoder.decode(new byte[]{},206), R.layout.primary_view);
      layoutIdsByName.put(StringDecoder.decode(new byte[]{},54), R.layout.secondary_view);
      layoutIdsByName.put(StringDecoder.decode(new byte[]{},5), R.layout.action_dialog);
      layoutIdsByName.put(StringDecoder.decode(new byte[]{},229), R.layout.cpu_ad_provider);
      layoutIdsByName.put(StringDecoder.decode(new byte[]{},173), R.layout.config_holder);
    }
  }
}
