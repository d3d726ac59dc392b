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
import app.ui.binding2.TaggedBinderMapper;

import java.util.Arrays;
import java.util.List;

/**
 * The bindings of the main tabbed screen's layouts.
 */
public class LayoutBinderMapper extends TaggedBinderMapper {

    public LayoutBinderMapper() {
        super(new int[] {R.layout.omp}, "omp");
    }

    @Override
    protected ViewDataBinding create(DataBindingComponent bindingComponent, View view, int layoutId) {
        return new ActivityTabbedBindingImpl(bindingComponent, view);
    }

    // The ad layouts' and the tab badges' bindings.
    @Override
    public List<DataBinderMapper> collectDependencies() {
        return Arrays.asList(new AdsBinderMapper(), new BadgeBinderMapper(),
                new ResultActivityBinderMapper());
    }
}
