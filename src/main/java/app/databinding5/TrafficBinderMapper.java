package app.databinding5;

import android.toolkit.app.R;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

import app.ui.binding3.AvatarRowBindingImpl;
import app.ui.binding3.DurationBindingImpl;
import core.ui.view.databinding.TitleBarBinderMapper;

/** Maps the traffic screen's layouts (r_2, its speed labels layout_speed and the row qm) to their bindings. */
public class TrafficBinderMapper extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.r_2) {
            return new LayoutBindingsImpl(component, view);
        }
        if (layoutId == R.layout.layout_speed) {
            return new DurationBindingImpl(component, view);
        }
        if (layoutId == R.layout.qm) {
            return new AvatarRowBindingImpl(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return views == null || views.length == 0 ? null : getDataBinder(component, views[0], layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/r_2_0".equals(tag)) return R.layout.r_2;
        if ("layout/layout_speed_0".equals(tag)) return R.layout.layout_speed;
        if ("layout/qm_0".equals(tag)) return R.layout.qm;
        return 0;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The screen's title bar view binds its own layout.
        return Collections.singletonList(new TitleBarBinderMapper());
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
