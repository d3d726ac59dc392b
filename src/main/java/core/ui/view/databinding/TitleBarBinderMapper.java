package core.ui.view.databinding;

import android.resources.shared.R;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Maps the title bar view's layout (view_title_bar) to its binding. */
public class TitleBarBinderMapper extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return layoutId == R.layout.view_title_bar ? new ViewTitleBarBindingImpl(component, view) : null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return views == null || views.length == 0 ? null : getDataBinder(component, views[0], layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        return "layout/view_title_bar_0".equals(tag) ? R.layout.view_title_bar : 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
