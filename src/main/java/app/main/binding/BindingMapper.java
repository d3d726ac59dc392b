/*
 * Resolves Android data binding for twelve layouts of this module and points the data binding
 * library at the mappers of the other modules. Three static tables, filled once in static
 * initializers, hold the shared state: layout resource id to a local index, tag text to layout
 * resource id, and BR id to name. getDataBinder turns a layout id into its local index and checks
 * the root view's tag against the expected text. It then builds the matching generated binding
 * class. getLayoutId and convertBrIdToString are plain lookups into the other two tables.
 */
package app.main.binding;

import android.client.app.R;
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

import app.feature.binding.FeatureBinderMapper;
import app.feature.modules.shared.FeatureSharedBinderMapper;
import app.main.binding.databinding.BannerBinding;
import app.main.binding.databinding.CardBinding;
import app.main.binding.databinding.ContainerBinding;
import app.main.binding.databinding.FooterBinding;
import app.main.binding.databinding.FrameBinding;
import app.main.binding.databinding.OverlayBinding;
import app.main.binding.databinding.PanelBinding;
import app.main.binding.databinding.RowBinding;
import app.main.binding.databinding.SectionBinding;
import app.main.binding.databinding.SheetBinding;
import app.main.binding.databinding.StripBinding;
import app.main.binding.databinding.TileBinding;
import app.platform.ui.PlatformUiBinderMapper;

import app.util.text.StringAppender;

/**
 * Answers binding requests only for layouts listed in layoutIds; for any other layout id it
 * returns null or 0.
 */
public class BindingMapper extends DataBinderMapper {
    // Maps layout resource ids to the internal ids used by getDataBinder.
    public static final SparseIntArray layoutIds = new SparseIntArray(12);

    static {
        // The local indices 1 to 12 must match the case labels in getDataBinder. Index 0 is left
        // unused because SparseIntArray.get returns 0 for an absent key, and getDataBinder reads 0
        // as "not this module's layout".
        layoutIds.put(R.layout.panel, 1);
        layoutIds.put(R.layout.sheet, 2);
        layoutIds.put(R.layout.card, 3);
        layoutIds.put(R.layout.row, 4);
        layoutIds.put(R.layout.banner, 5);
        layoutIds.put(R.layout.frame, 6);
        layoutIds.put(R.layout.footer, 7);
        layoutIds.put(R.layout.overlay, 8);
        layoutIds.put(R.layout.section, 9);
        layoutIds.put(R.layout.container, 10);
        layoutIds.put(R.layout.tile, 11);
        layoutIds.put(R.layout.strip, 12);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 17 equals the number of mappers added below. Adding a module means
        // adding its mapper here, and the capacity can be raised to match.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
        // The library's own base-adapter mapper comes first, followed by one mapper per dependent
        // module. Each one resolves the layouts and BR ids declared in its own module.
        result.add(new DataBinderMapperImpl());
        result.add(new app.binding2.CoreDataBinderMapper());
        result.add(new app.widget.common.base.shared.WidgetSharedBinderMapper());
        result.add(new app.widget.extra.ui.base.WidgetBaseBinderMapper());
        result.add(new app.widget.extra.ui.addon.WidgetAddonBinderMapper());
        result.add(new app.widget.extra.ui.kit.WidgetKitBinderMapper());
        result.add(new app.widget.components.WidgetBinderMapper());
        result.add(new app.support.lib.core.SupportBinderMapper());
        result.add(new app.platform.base.PlatformBinderMapper());
        result.add(new PlatformUiBinderMapper());
        result.add(new app.platform.data.PlatformDataBinderMapper());
        result.add(new app.platform.tools.PlatformToolsBinderMapper());
        result.add(new app.feature.base.FeatureBaseBinderMapper());
        result.add(new FeatureBinderMapper());
        result.add(new app.feature.modules.extra.FeatureExtraBinderMapper());
        result.add(new FeatureSharedBinderMapper());
        result.add(new app.extension.base.ExtensionBinderMapper());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for a key that was never put, so any id outside 0 to 14
        // yields null.
        return BrIdNames.idToName.get(localId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
        int layoutId) {
        // Example: a layoutId of R.layout.card maps to 3 and reaches case 3. A layout id from
        // another module maps to 0, skips the block and returns null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // Every case compares against the tag, so a root view with no tag cannot be matched
            // and fails here with an unchecked exception.
            if(tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 88));
            }
            switch(localizedLayoutId) {
                // Each case compares the decoded expected text with the tag using String.equals,
                // so a tag that is not a String never matches. On a match, the generated binding
                // is built over the given view and component.
                case 1: {
                    if (StringDecoder.decode(new byte[]{}, 213).equals(tag)) {
                        return new PanelBinding(component, view);
                    }
                    // When the tag differs, the decoded message text is joined with the actual tag
                    // in a fresh StringBuilder and thrown as an IllegalArgumentException, so the
                    // offending tag shows up in the error.
                    throw new IllegalArgumentException(StringAppender.concatDecoded(new byte[]{}, 174, new StringBuilder(), tag));
                }
                case 2: {
                    if (StringDecoder.decode(new byte[]{}, 91).equals(tag)) {
                        return new SheetBinding(component, view);
                    }
                    // This case builds its message with appendDecoded rather than concatDecoded,
                    // but it passes the same arguments and throws the same exception type.
                    throw new IllegalArgumentException(StringAppender.appendDecoded(new byte[]{}, 175, new StringBuilder(), tag));
                }
                case 3: {
                    if (StringDecoder.decode(new byte[]{}, 240).equals(tag)) {
                        return new CardBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringAppender.concatDecoded(new byte[]{}, 234, new StringBuilder(), tag));
                }
                case 4: {
                    if (StringDecoder.decode(new byte[]{}, 132).equals(tag)) {
                        return new RowBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringAppender.appendDecoded(new byte[]{}, 181, new StringBuilder(), tag));
                }
                case 5: {
                    if (StringDecoder.decode(new byte[]{}, 133).equals(tag)) {
                        return new BannerBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringAppender.appendDecoded(new byte[]{}, 139, new StringBuilder(), tag));
                }
                case 6: {
                    if (StringDecoder.decode(new byte[]{}, 231).equals(tag)) {
                        return new FrameBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringAppender.concatDecoded(new byte[]{}, 226, new StringBuilder(), tag));
                }
                case 7: {
                    if (StringDecoder.decode(new byte[]{}, 127).equals(tag)) {
                        return new FooterBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringAppender.concatDecoded(new byte[]{}, 12, new StringBuilder(), tag));
                }
                case 8: {
                    if (StringDecoder.decode(new byte[]{}, 117).equals(tag)) {
                        return new OverlayBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringAppender.appendDecoded(new byte[]{}, 186, new StringBuilder(), tag));
                }
                case 9: {
                    if (StringDecoder.decode(new byte[]{}, 228).equals(tag)) {
                        return new SectionBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringAppender.appendDecoded(new byte[]{}, 37, new StringBuilder(), tag));
                }
                case 10: {
                    if (StringDecoder.decode(new byte[]{}, 6).equals(tag)) {
                        return new ContainerBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringAppender.appendDecoded(new byte[]{}, 99, new StringBuilder(), tag));
                }
                case 11: {
                    if (StringDecoder.decode(new byte[]{}, 60).equals(tag)) {
                        return new TileBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringAppender.appendDecoded(new byte[]{}, 233, new StringBuilder(), tag));
                }
                case 12: {
                    if (StringDecoder.decode(new byte[]{}, 144).equals(tag)) {
                        return new StripBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringAppender.appendDecoded(new byte[]{}, 196, new StringBuilder(), tag));
                }
            }
        }
        // Reached only when layoutIds has no entry for layoutId. Every known index returns a
        // binding or throws before this point.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 at once. This avoids passing null into the HashMap lookup and gives
        // the same result as an unknown tag.
        if (tag == null) {
            return 0;
        }
        // The lookup uses exact string equality. A missing tag gives null, which becomes 0 so that
        // unboxing never meets null.
        Integer tmpVal = LayoutIdMap.nameToLayoutId.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
        int layoutId) {
        // A null or empty array returns null before views[0] is read, so it cannot throw an index
        // or null-pointer error.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view of the array is inspected. Its tag decides whether the request
            // is rejected.
            final Object tag = views[0].getTag();
            if(tag == null) {
                // Known layouts need a non-null tag on the first view. When the tag is present,
                // control falls through and still returns null, the same result as for a layout id
                // this mapper does not list.
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 29));
            }
        }
        return null;
    }

    // Maps layout tags to layout resource ids.
    public static class LayoutIdMap {
        /**
         * getLayoutId reads this table. The initial capacity of 12 matches the number of put calls
         * below.
         */
        public static final HashMap<String, Integer> nameToLayoutId = new HashMap<String, Integer>(12);
        static {
            // Each key is the decoded tag text and each value a layout resource id from R.layout.
            // A later put with an equal key replaces the earlier value.
            nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 25), R.layout.panel);
            nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 128), R.layout.sheet);
            nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 97), R.layout.card);
            nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 57), R.layout.row);
            nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 156), R.layout.banner);
            nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 131), R.layout.frame);
            nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 134), R.layout.footer);
            nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 157), R.layout.overlay);
            nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 97), R.layout.section);
            nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 146), R.layout.container);
            nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 173), R.layout.tile);
            nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 24), R.layout.strip);
        }
    }

    public static class BrIdNames {
        /**
         * Holds the names that convertBrIdToString returns, keyed by BR id. The capacity of 15
         * matches the keys 0 to 14 put below.
         */
        public static final SparseArray<String> idToName = new SparseArray<String>(15);
        static {
            // The keys are dense from 0 to 14. Each value is decoded once, when the class
            // initializes, and is then served from the array on every lookup.
            idToName.put(0, StringDecoder.decode(new byte[]{}, 219));
            idToName.put(1, StringDecoder.decode(new byte[]{}, 98));
            idToName.put(2, StringDecoder.decode(new byte[]{}, 66));
            idToName.put(3, StringDecoder.decode(new byte[]{}, 41));
            idToName.put(4, StringDecoder.decode(new byte[]{}, 124));
            idToName.put(5, StringDecoder.decode(new byte[]{}, 102));
            idToName.put(6, StringDecoder.decode(new byte[]{}, 125));
            idToName.put(7, StringDecoder.decode(new byte[]{}, 191));
            idToName.put(8, StringDecoder.decode(new byte[]{}, 139));
            idToName.put(9, StringDecoder.decode(new byte[]{}, 106));
            idToName.put(10, StringDecoder.decode(new byte[]{}, 83));
            idToName.put(11, StringDecoder.decode(new byte[]{}, 156));
            idToName.put(12, StringDecoder.decode(new byte[]{}, 124));
            idToName.put(13, StringDecoder.decode(new byte[]{}, 165));
            idToName.put(14, StringDecoder.decode(new byte[]{}, 111));
        }
    }
}
