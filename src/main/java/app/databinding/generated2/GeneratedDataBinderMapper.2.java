/*
 * Connects Android data binding layouts to their generated ViewDataBinding classes and answers the
 * runtime's lookups in both directions. A layout resource id first goes through layoutIdByBaseId
 * to a small index from 1 to 23. getDataBinder then switches on that index, checks the root view's
 * tag against a decoded string and either builds the matching binding or throws. getLayoutId runs
 * the other way, from a tag string through LayoutIdMap to a resource id, and convertBrIdToString
 * reads names from BrIdStrings. The three tables are static and are filled by static initializers
 * when their classes load, so they are ready before any lookup runs.
 */
package app.databinding.generated2;

import android.rfvacoy.attvwjuz.R;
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

import ui.binding.ActionDialog;
import ui.binding.AdManagerHub;
import ui.binding.AdPlugin;
import ui.binding.AlertSheet;
import ui.binding.BooleanCallback;
import ui.binding.CardBinding;
import ui.binding.ConfigHolder;
import ui.binding.CountdownState;
import ui.binding.IxdaRoProvider;
import ui.binding.DetailPanelBinding;
import ui.binding.ErrorConsumer;
import ui.binding.FooterBinding;
import ui.binding.FragmentHost;
import ui.binding.HeaderBinding;
import ui.binding.ImageTitleBinding;
import ui.binding.IntResultConsumer;
import ui.binding.ListItemBinding;
import ui.binding.PanelBinding;
import ui.binding.PermissionTimer;
import ui.binding.ProfileBinding;
import ui.binding.ProgressBinding;
import ui.binding.SettingsBinding;
import ui.binding.TitleBinding;

public class GeneratedDataBinderMapper extends DataBinderMapper {
  /**
   * The indices run from 1 to 23 and are never 0. SparseIntArray.get returns 0 for a missing key,
   * so a 0 result can only mean that this mapper does not handle the layout.
   */
  private static final int LAYOUT_HEADERBINDING = 1;

  private static final int LAYOUT_LISTITEMBINDING = 2;

  private static final int LAYOUT_PANELBINDING = 3;

  private static final int LAYOUT_TITLEBINDING = 4;

  private static final int LAYOUT_CARDBINDING = 5;

  private static final int LAYOUT_ACTIONDIALOG = 6;

  private static final int LAYOUT_CPUADPROVIDER = 7;

  private static final int LAYOUT_CONFIGHOLDER = 8;

  private static final int LAYOUT_PROGRESSBINDING = 9;

  private static final int LAYOUT_ADPLUGIN = 10;

  private static final int LAYOUT_ALERTSHEET = 11;

  private static final int LAYOUT_ADMANAGERHUB = 12;

  private static final int LAYOUT_DETAILPANELBINDING = 13;

  private static final int LAYOUT_COUNTDOWNSTATE = 14;

  private static final int LAYOUT_INTRESULTCONSUMER = 15;

  private static final int LAYOUT_IMAGETITLEBINDING = 16;

  private static final int LAYOUT_BOOLEANCALLBACK = 17;

  private static final int LAYOUT_FRAGMENTHOST = 18;

  private static final int LAYOUT_PERMISSIONTIMER = 19;

  private static final int LAYOUT_ERRORCONSUMER = 20;

  private static final int LAYOUT_PROFILEBINDING = 21;

  private static final int LAYOUT_SETTINGSBINDING = 22;

  private static final int LAYOUT_FOOTERBINDING = 23;

  // Maps a layout resource id to the index of its binding class.
  public static final SparseIntArray layoutIdByBaseId = new SparseIntArray(23);

  static {
    // Each put links one resource id to one index; a repeated resource id would replace the
    // earlier entry. For example, R.layout.yhn maps to 1, and getDataBinder turns 1 into a
    // HeaderBinding.
    layoutIdByBaseId.put(R.layout.yhn, LAYOUT_HEADERBINDING);
    layoutIdByBaseId.put(R.layout.pbe, LAYOUT_LISTITEMBINDING);
    layoutIdByBaseId.put(R.layout.uw3, LAYOUT_PANELBINDING);
    layoutIdByBaseId.put(R.layout.kcn, LAYOUT_TITLEBINDING);
    layoutIdByBaseId.put(R.layout.fgy, LAYOUT_CARDBINDING);
    layoutIdByBaseId.put(R.layout.emt, LAYOUT_ACTIONDIALOG);
    layoutIdByBaseId.put(R.layout.v2b, LAYOUT_CPUADPROVIDER);
    layoutIdByBaseId.put(R.layout.snl, LAYOUT_CONFIGHOLDER);
    layoutIdByBaseId.put(R.layout.ajm, LAYOUT_PROGRESSBINDING);
    layoutIdByBaseId.put(R.layout.iwa, LAYOUT_ADPLUGIN);
    layoutIdByBaseId.put(R.layout.o56, LAYOUT_ALERTSHEET);
    layoutIdByBaseId.put(R.layout.t7k, LAYOUT_ADMANAGERHUB);
    layoutIdByBaseId.put(R.layout.kvc, LAYOUT_DETAILPANELBINDING);
    layoutIdByBaseId.put(R.layout.obv, LAYOUT_COUNTDOWNSTATE);
    layoutIdByBaseId.put(R.layout.ftf, LAYOUT_INTRESULTCONSUMER);
    layoutIdByBaseId.put(R.layout.q1v, LAYOUT_IMAGETITLEBINDING);
    layoutIdByBaseId.put(R.layout.m66, LAYOUT_BOOLEANCALLBACK);
    layoutIdByBaseId.put(R.layout.ziz, LAYOUT_FRAGMENTHOST);
    layoutIdByBaseId.put(R.layout.r_7, LAYOUT_PERMISSIONTIMER);
    layoutIdByBaseId.put(R.layout.sno, LAYOUT_ERRORCONSUMER);
    layoutIdByBaseId.put(R.layout.bva, LAYOUT_PROFILEBINDING);
    layoutIdByBaseId.put(R.layout.ijo, LAYOUT_SETTINGSBINDING);
    layoutIdByBaseId.put(R.layout.hck, LAYOUT_FOOTERBINDING);
  }

  /**
   * Returns a new list of other mappers on each call, built fresh rather than cached. The data
   * binding runtime consults them next to this mapper for layouts that this mapper does not list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 16 matches the number of add calls below, so the list does not grow
    // while it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.binding2.CoreDataBinderMapper());
    result.add(new app.binding.mapper2.AppDataBinderMapper());
    result.add(new app.library.ui.binding.widgets.WidgetsBinderMapper());
    result.add(new app.library.ui.binding.common.CommonBinderMapper());
    result.add(new app.support.binding.SupportBinderMapper());
    result.add(new app.binding.mapper.ViewBinderMapper());
    result.add(new ui.view.binder.ViewDataBinderMapper());
    result.add(new app.databinding.generated3.AppDataBinderMapper());
    result.add(new app.binding4.LayoutBinderMapper());
    result.add(new app.databinding.modules.ModulesBinderMapper());
    result.add(new app.lifecycle2.LayoutBinderMapper());
    result.add(new app.init.callback.ModuleMapper12());
    result.add(new app.binding.generated.LayoutBinderMapper());
    result.add(new app.feature.binding.FeatureBinderMapper());
    result.add(new app.databinding6.BindingMapper());
    return result;
  }

  /**
   * Builds the binding for one inflated root view. The runtime passes the layout resource id, and
   * this method returns null for layouts it does not know so that another mapper can answer.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An unknown layoutId gives 0 here, skips the whole block and reaches the final return null.
    int localizedLayoutId = layoutIdByBaseId.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag on the root view decides which binding variant is accepted. A view with no tag
      // fails before the switch with a RuntimeException whose message comes from StringDecoder.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 192));
      }
      // Each case compares the tag with one decoded string and builds its binding only on a match.
      // A mismatch throws IllegalArgumentException with a message that MessageFormatter builds
      // from the tag. No case falls through to the next.
      switch(localizedLayoutId) {
        case  LAYOUT_HEADERBINDING: {
          // The decoded string is the receiver of equals. A tag that is not a String therefore
          // makes the test false and leads to the IllegalArgumentException, not a
          // ClassCastException or NullPointerException.
          if(StringDecoder.decode(new byte[]{}, 106).equals(tag)) {
            return new HeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.format.message.MessageFormatter.build(new byte[]{}, 246, new StringBuilder(), tag));
        }
        case  LAYOUT_LISTITEMBINDING: {
          if(StringDecoder.decode(new byte[]{}, 137).equals(tag)) {
            return new ListItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.format.message.MessageFormatter.format(new byte[]{}, 169, new StringBuilder(), tag));
        }
        case  LAYOUT_PANELBINDING: {
          if(StringDecoder.decode(new byte[]{}, 133).equals(tag)) {
            return new PanelBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.format.message.MessageFormatter.build(new byte[]{}, 222, new StringBuilder(), tag));
        }
        case  LAYOUT_TITLEBINDING: {
          if(StringDecoder.decode(new byte[]{}, 13).equals(tag)) {
            return new TitleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.format.message.MessageFormatter.format(new byte[]{}, 110, new StringBuilder(), tag));
        }
        case  LAYOUT_CARDBINDING: {
          // Some cases take their expected string from ByteStringDecoder instead of StringDecoder.
          // The match-or-throw pattern is the same either way.
          if(app.util.text.codec.bytes.ByteStringDecoder.decode(new byte[]{}, 71).equals(tag)) {
            return new CardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.format.message.MessageFormatter.format(new byte[]{}, 241, new StringBuilder(), tag));
        }
        case  LAYOUT_ACTIONDIALOG: {
          if(StringDecoder.decode(new byte[]{}, 36).equals(tag)) {
            return new ActionDialog(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.format.message.MessageFormatter.format(new byte[]{}, 48, new StringBuilder(), tag));
        }
        // The LAYOUT_CPUADPROVIDER index constructs an IxdaRoProvider, so the constant name and
        // the class it builds differ.
        case  LAYOUT_CPUADPROVIDER: {
          if(StringDecoder.decode(new byte[]{}, 196).equals(tag)) {
            return new IxdaRoProvider(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.format.message.MessageFormatter.format(new byte[]{}, 68, new StringBuilder(), tag));
        }
        case  LAYOUT_CONFIGHOLDER: {
          if(app.util.text.codec.bytes.ByteStringDecoder.decode(new byte[]{}, 86).equals(tag)) {
            return new ConfigHolder(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.format.message.MessageFormatter.format(new byte[]{}, 184, new StringBuilder(), tag));
        }
        case  LAYOUT_PROGRESSBINDING: {
          if(app.util.text.codec.bytes.ByteStringDecoder.decode(new byte[]{}, 149).equals(tag)) {
            return new ProgressBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.format.message.MessageFormatter.format(new byte[]{}, 112, new StringBuilder(), tag));
        }
        case  LAYOUT_ADPLUGIN: {
          if(StringDecoder.decode(new byte[]{}, 154).equals(tag)) {
            return new AdPlugin(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.format.message.MessageFormatter.format(new byte[]{}, 195, new StringBuilder(), tag));
        }
        case  LAYOUT_ALERTSHEET: {
          if(StringDecoder.decode(new byte[]{}, 103).equals(tag)) {
            return new AlertSheet(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.format.message.MessageFormatter.format(new byte[]{}, 14, new StringBuilder(), tag));
        }
        case  LAYOUT_ADMANAGERHUB: {
          if(StringDecoder.decode(new byte[]{}, 221).equals(tag)) {
            return new AdManagerHub(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.format.message.MessageFormatter.format(new byte[]{}, 141, new StringBuilder(), tag));
        }
        case  LAYOUT_DETAILPANELBINDING: {
          if(app.util.text.codec.bytes.ByteStringDecoder.decode(new byte[]{}, 91).equals(tag)) {
            return new DetailPanelBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.format.message.MessageFormatter.format(new byte[]{}, 223, new StringBuilder(), tag));
        }
        case  LAYOUT_COUNTDOWNSTATE: {
          if(app.util.text.codec.bytes.ByteStringDecoder.decode(new byte[]{}, 179).equals(tag)) {
            return new CountdownState(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.format.message.MessageFormatter.format(new byte[]{}, 124, new StringBuilder(), tag));
        }
        case  LAYOUT_INTRESULTCONSUMER: {
          if(app.util.text.codec.bytes.ByteStringDecoder.decode(new byte[]{}, 63).equals(tag)) {
            return new IntResultConsumer(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.format.message.MessageFormatter.build(new byte[]{}, 101, new StringBuilder(), tag));
        }
        case  LAYOUT_IMAGETITLEBINDING: {
          if(StringDecoder.decode(new byte[]{}, 142).equals(tag)) {
            return new ImageTitleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.format.message.MessageFormatter.format(new byte[]{}, 227, new StringBuilder(), tag));
        }
        case  LAYOUT_BOOLEANCALLBACK: {
          if(app.util.text.codec.bytes.ByteStringDecoder.decode(new byte[]{}, 197).equals(tag)) {
            return new BooleanCallback(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.format.message.MessageFormatter.build(new byte[]{}, 182, new StringBuilder(), tag));
        }
        case  LAYOUT_FRAGMENTHOST: {
          if(app.util.text.codec.bytes.ByteStringDecoder.decode(new byte[]{}, 128).equals(tag)) {
            return new FragmentHost(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.format.message.MessageFormatter.format(new byte[]{}, 104, new StringBuilder(), tag));
        }
        case  LAYOUT_PERMISSIONTIMER: {
          if(StringDecoder.decode(new byte[]{}, 51).equals(tag)) {
            return new PermissionTimer(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.format.message.MessageFormatter.format(new byte[]{}, 98, new StringBuilder(), tag));
        }
        case  LAYOUT_ERRORCONSUMER: {
          if(StringDecoder.decode(new byte[]{}, 48).equals(tag)) {
            return new ErrorConsumer(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.format.message.MessageFormatter.build(new byte[]{}, 245, new StringBuilder(), tag));
        }
        case  LAYOUT_PROFILEBINDING: {
          if(app.util.text.codec.bytes.ByteStringDecoder.decode(new byte[]{}, 127).equals(tag)) {
            return new ProfileBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.format.message.MessageFormatter.format(new byte[]{}, 78, new StringBuilder(), tag));
        }
        case  LAYOUT_SETTINGSBINDING: {
          if(StringDecoder.decode(new byte[]{}, 128).equals(tag)) {
            return new SettingsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.format.message.MessageFormatter.build(new byte[]{}, 181, new StringBuilder(), tag));
        }
        case  LAYOUT_FOOTERBINDING: {
          if(StringDecoder.decode(new byte[]{}, 115).equals(tag)) {
            return new FooterBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.format.message.MessageFormatter.build(new byte[]{}, 69, new StringBuilder(), tag));
        }
      }
    }
    // Reached for unknown layouts only. Every known index either returns a binding or throws,
    // because the switch covers all 23 values put into layoutIdByBaseId.
    return null;
  }

  /**
   * Variant for layouts whose roots are several views. A null or empty array yields null before
   * any lookup. For a known layout it checks only that views[0] has a tag; no binding is built
   * here, so the result is null whenever no exception is thrown.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdByBaseId.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view is read. The tags of views[1] and later are never examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(app.util.text.codec.bytes.ByteStringDecoder.decode(new byte[]{}, 254));
      }
    }
    return null;
  }

  /**
   * Maps a tag string back to a layout resource id. The method returns 0 both for a null tag and
   * for a tag that is not in LayoutIdMap, which is the same "unknown" value used for
   * layoutIdByBaseId.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIdsByName.get(tag);
    // The explicit null check comes first because unboxing a missing entry inside the conditional
    // would otherwise throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * SparseArray.get returns null for any localId outside 0 to 6, so callers get null and no
   * exception for ids this mapper does not name.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return BrIdStrings.brIdNames.get(localId);
  }

  /**
   * Reverse table from decoded tag strings to the same 23 resource ids used by layoutIdByBaseId.
   * It is nested in its own class, so it is filled on the first call to getLayoutId and not when
   * the outer class loads. If two decoded keys were equal, the later put would replace the earlier
   * mapping.
   */
  public static class LayoutIdMap {
    /**
     * The capacity of 23 equals the number of entries put below.
     */
    public static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(23);

    static {
      layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 13), R.layout.yhn);
      layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 122), R.layout.pbe);
      layoutIdsByName.put(app.util.text.codec.bytes.ByteStringDecoder.decode(new byte[]{}, 133), R.layout.uw3);
      layoutIdsByName.put(app.util.text.codec.bytes.ByteStringDecoder.decode(new byte[]{}, 163), R.layout.kcn);
      layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 217), R.layout.fgy);
      layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 20), R.layout.emt);
      layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 138), R.layout.v2b);
      layoutIdsByName.put(app.util.text.codec.bytes.ByteStringDecoder.decode(new byte[]{}, 107), R.layout.snl);
      layoutIdsByName.put(app.util.text.codec.bytes.ByteStringDecoder.decode(new byte[]{}, 48), R.layout.ajm);
      layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 140), R.layout.iwa);
      layoutIdsByName.put(app.util.text.codec.bytes.ByteStringDecoder.decode(new byte[]{}, 108), R.layout.o56);
      layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 124), R.layout.t7k);
      layoutIdsByName.put(app.util.text.codec.bytes.ByteStringDecoder.decode(new byte[]{}, 126), R.layout.kvc);
      layoutIdsByName.put(app.util.text.codec.bytes.ByteStringDecoder.decode(new byte[]{}, 133), R.layout.obv);
      layoutIdsByName.put(app.util.text.codec.bytes.ByteStringDecoder.decode(new byte[]{}, 112), R.layout.ftf);
      layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 229), R.layout.q1v);
      layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 147), R.layout.m66);
      layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 92), R.layout.ziz);
      layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 25), R.layout.r_7);
      layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 95), R.layout.sno);
      layoutIdsByName.put(app.util.text.codec.bytes.ByteStringDecoder.decode(new byte[]{}, 151), R.layout.bva);
      layoutIdsByName.put(app.util.text.codec.bytes.ByteStringDecoder.decode(new byte[]{}, 93), R.layout.ijo);
      layoutIdsByName.put(app.util.text.codec.bytes.ByteStringDecoder.decode(new byte[]{}, 46), R.layout.hck);
    }
  }

  /**
   * Holds names for binding ids 0 to 6, filled once when convertBrIdToString first touches this
   * class. The capacity of 7 equals the number of puts.
   */
  public static class BrIdStrings {
    public static final SparseArray<String> brIdNames = new SparseArray<String>(7);

    static {
      // The keys are put in ascending order, 0 through 6, so SparseArray can append each one
      // without shifting earlier entries.
      brIdNames.put(0, app.util.text.codec.bytes.ByteStringDecoder.decode(new byte[]{}, 67));
      brIdNames.put(1, app.util.text.codec.bytes.ByteStringDecoder.decode(new byte[]{}, 15));
      brIdNames.put(2, app.util.text.codec.bytes.ByteStringDecoder.decode(new byte[]{}, 190));
      brIdNames.put(3, StringDecoder.decode(new byte[]{}, 127));
      brIdNames.put(4, StringDecoder.decode(new byte[]{}, 152));
      brIdNames.put(5, StringDecoder.decode(new byte[]{}, 202));
      brIdNames.put(6, app.util.text.codec.bytes.ByteStringDecoder.decode(new byte[]{}, 68));
    }
  }
}
