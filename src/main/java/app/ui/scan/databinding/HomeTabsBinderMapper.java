package app.ui.scan.databinding;

import android.project.app.R;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

/**
 * Maps the home tabs' layouts to their bindings: the stack of pages (fragment_tabs, app.ui.home.TabsFragment) and its
 * day list page (fragment_splash, app.ui.home.SplashFragment).
 */
public class HomeTabsBinderMapper extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.fragment_splash) {
            return new SplashBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_tabs) {
            return new TabsBindingImpl(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return views == null || views.length == 0 ? null : getDataBinder(component, views[0], layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/fragment_splash_0".equals(tag)) return R.layout.fragment_splash;
        if ("layout/fragment_tabs_0".equals(tag)) return R.layout.fragment_tabs;
        return 0;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
