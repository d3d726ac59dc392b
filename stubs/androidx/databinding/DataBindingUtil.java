// Stand-in for the data-binding runtime (androidx.databinding): inflates a layout and asks the app's own
// mappers for its binding.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class DataBindingUtil {

    /** The app's mappers; each brings the ones it depends on. */
    private static final String[] APP_MAPPERS = {
            "app.ui.binding3.GuideBinderMapper",
            "app.binding.lib.mapper.base.ByteDecoder",
            "app.core.feature.browser.databinding.WebBinderMapper",
            "app.ui.databinding.LayoutBinderMapper",
            "app.binding.generated.LayoutBinderMapper",
            "app.main.binding.AppDataBinderMapper",
            "app.main.ui.LayoutBinderMapper",
            "app.ads.loader2.AppDataBinderMapper",
            "app.viewer.core.databinding.ViewerBinderMapper",
            "ui.view.binder.ViewDataBinderMapper",
            "app.ad.databinding.AdViewsBinderMapper",
            "app.core.ui.databinding.ImmersiveBinderMapper",
            "ui.binding.CardBinderMapper",
            "app.dialog.binding.mapper.DialogBinderMapper",
            "app.ui.binding3.CameraBinderMapper",
            "app.databinding5.TrafficBinderMapper",
            "app.databinding4.PrivacyBinderMapper",
            "app.settings.databinding.SettingsBinderMapper",
            "app.fontscale.dialog.FontScaleBinderMapper",
            "app.ui.feed.binding.WeatherBinderMapper",
            "app.sheet.callback.binding.HeaderBinderMapper",
            "app.sheet.callback.binding.RefreshBinderMapper",
            "ui.binding.MediaBinderMapper",
            "ui.binding.SummaryBinderMapper",
            "app.ui.binding3.ListBinderMapper",
            "ui.binding.WebBinderMapper",
            "app.detail.fragment.DetailBinderMapper",
            "app.ui.binding2.ConfirmBinderMapper",
            "app.ui.binding2.UiBinderMapper",
            "app.databinding4.LoaderBinderMapper",
            "app.ui.scan.databinding.ScanBinderMapper",
            "app.ui.scan.databinding.RecordListBinderMapper",
            "app.ui.scan.databinding.HomeTabsBinderMapper",
            "app.config.databinding.ConfigBinderMapper",
            "app.ui.binding3.KeywordBinderMapper",
            "app.databinding.item.ItemLayoutsBinderMapper",
            "app.databinding.item.RankingBinderMapper",
            "app.databinding.item.WeatherCardBinderMapper",
            "app.ui.scan.databinding.RulerBinderMapper",
            "app.settings.prefs.SplashBinderMapper",
            "app.ui.scan.databinding.HomePagesBinderMapper",
            "ui.binding.SearchBinderMapper",
            "app.ui.binding2.GalleryBinderMapper",
            "app.ui.binding2.GridBinderMapper",
            "app.ui.binding3.RecommendBinderMapper",
            "app.ui.binding3.PromptListBinderMapper",
            "app.ui.binding3.PanelBinderMapper",
            "app.ui.binding3.HomeBinderMapper",
            "app.databinding3.list.SearchListBinderMapper",
            "app.ui.binding3.LaunchBinderMapper",
            "app.ui.binding3.VibrationBinderMapper",
            "app.animation.lifecycle.databinding.AnimationBinderMapper",
            "app.selection.ui.SelectionBinderMapper",
            "app.core.ui.binding.NativeAdBinderMapper",
            "app.client.shell.main.databinding.DebugPanelBinderMapper",
            "app.client.shell.main.databinding.InfoListBinderMapper",
            "app.databinding4.MenuBinderMapper",
            "app.startup.AppInfoBinderMapper",
            "app.databinding.item.ItemListBinderMapper",
            "app.media.feature.databinding.SelectionSheetBinderMapper",
            "app.ui.binding3.ItemRowsBinderMapper",
            "app.feature.media.picker.ui.album.list.PickerBinderMapper",
            "app.ui.binding3.WifiBinderMapper",
            "app.databinding.item.WidgetPinBinderMapper",
            "app.ui.binding2.RecordRowsBinderMapper",
            "app.main.ui.page.area.databinding.AreaSearchBinderMapper",
            "app.home.ui.drawer.DialogBinderMapper",
            "app.core.network.BindingMapper",
            "app.main.lifecycle2.LayoutBinderMapper",
            "app.databinding.generated.LayoutBinderMapper",
            "app.databinding.generated3.AppDataBinderMapper",
            "app.main.binding.BindingMapper",
            "app.databinding3.LayoutDataBinderMapper",
            "app.core.databinding.LayoutBinderMapper",
            // After the ui part's mappers: they map fragment_host (tag layout/fragment_host_0) too, which these two reject.
            "app.databinding2.GeneratedDataBinderMapper",
            "app.databinding.main.mapper.LayoutBinderMapper",
            // After AnimationBinderMapper: it also maps uue, which that mapper binds for the native ad template.
            "com.grid.LayoutBinderMapper",
            // Its dependencies include app.databinding.generated.LayoutBinderMapper, which must come after the mappers
            // that bind its layouts under their own tags (badge).
            "app.databinding.mapper.LayoutBinderMapper",
            // Its dependencies include com.grid.LayoutBinderMapper, which must come after AnimationBinderMapper.
            "app.core.support.mapper.LayoutBinderMapper",
    };

    private static List<DataBinderMapper> mappers;

    private DataBindingUtil() {
    }

    private static synchronized List<DataBinderMapper> mappers() {
        if (mappers == null) {
            List<DataBinderMapper> list = new ArrayList<>();
            Set<Class<?>> seen = new HashSet<>();
            for (String name : APP_MAPPERS) {
                try {
                    add((DataBinderMapper) Class.forName(name).getDeclaredConstructor().newInstance(), list, seen);
                } catch (ReflectiveOperationException | LinkageError e) {
                    // A mapper whose class is missing or can't be made is left out.
                }
            }
            mappers = list;
        }
        return mappers;
    }

    private static void add(DataBinderMapper mapper, List<DataBinderMapper> list, Set<Class<?>> seen) {
        if (!seen.add(mapper.getClass())) {
            return;
        }
        list.add(mapper);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            add(dependency, list, seen);
        }
    }

    /** The app sets no default component, so there is none. */
    public static DataBindingComponent getDefaultComponent() {
        return null;
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
                                                        boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, getDefaultComponent());
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
                                                        boolean attachToParent, DataBindingComponent component) {
        boolean useChildren = parent != null && attachToParent;
        int start = useChildren ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (useChildren) {
            return bindToAddedViews(component, parent, start, layoutId);
        }
        return bind(component, view, layoutId);
    }

    public static <T extends ViewDataBinding> T bind(View root) {
        return bind(root, getDefaultComponent());
    }

    public static <T extends ViewDataBinding> T bind(View root, DataBindingComponent component) {
        @SuppressWarnings("unchecked")
        T existing = (T) ViewDataBinding.getBinding(root);
        if (existing != null) {
            return existing;
        }
        Object tag = root.getTag();
        if (!(tag instanceof String)) {
            throw new IllegalArgumentException("View is not a binding layout");
        }
        for (DataBinderMapper mapper : mappers()) {
            int layoutId = mapper.getLayoutId((String) tag);
            if (layoutId != 0) {
                return bind(component, root, layoutId);
            }
        }
        throw new IllegalArgumentException("View is not a binding layout. Tag: " + tag);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        return setContentView(activity, layoutId, getDefaultComponent());
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId,
                                                               DataBindingComponent component) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return bindToAddedViews(component, content, 0, layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent component, View root, int layoutId) {
        for (DataBinderMapper mapper : mappers()) {
            ViewDataBinding binding = mapper.getDataBinder(component, root, layoutId);
            if (binding != null) {
                return (T) binding;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T bindToAddedViews(DataBindingComponent component, ViewGroup parent,
                                                                  int startChildren, int layoutId) {
        int count = parent.getChildCount() - startChildren;
        if (count == 1) {
            return bind(component, parent.getChildAt(startChildren), layoutId);
        }
        View[] views = new View[count];
        for (int i = 0; i < count; i++) {
            views[i] = parent.getChildAt(i + startChildren);
        }
        for (DataBinderMapper mapper : mappers()) {
            ViewDataBinding binding = mapper.getDataBinder(component, views, layoutId);
            if (binding != null) {
                return (T) binding;
            }
        }
        return null;
    }
}
