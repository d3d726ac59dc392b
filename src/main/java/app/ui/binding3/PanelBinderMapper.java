package app.ui.binding3;

import android.progress.tracker.R;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Bindings of the progress screen (fragment_progress) and of the listing screen (fragment_listing). */
public class PanelBinderMapper extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.fragment_progress) {
            return new ProgressBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_listing) {
            return new app.feature.main.databinding.ListBindingImpl(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return views == null || views.length == 0 ? null : getDataBinder(component, views[0], layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        return "layout/fragment_progress_0".equals(tag) ? R.layout.fragment_progress : 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
