package app.main.ui;

import android.rfvacoy.attvwjuz.R;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.main.ui.ad.databinding.AdsBinderMapper;
import app.main.ui.tabs.databinding.ActivityTabbedBindingImpl;
import app.tabs.ui.navigation.databinding.BadgeBinderMapper;
import app.core.feature.databinding.ResultActivityBinderMapper;

import java.util.Arrays;
import java.util.List;

/**
 * The bindings of the main tabbed screen's layouts.
 */
public class LayoutBinderMapper extends DataBinderMapper {

    private static final String TAG_OMP = "layout/omp_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.omp) {
            if (TAG_OMP.equals(view.getTag())) {
                return new ActivityTabbedBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for omp is invalid. Received: " + view.getTag());
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return TAG_OMP.equals(tag) ? R.layout.omp : 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }

    // The ad layouts' and the tab badges' bindings.
    @Override
    public List<DataBinderMapper> collectDependencies() {
        return Arrays.asList(new AdsBinderMapper(), new BadgeBinderMapper(),
                new ResultActivityBinderMapper());
    }
}
