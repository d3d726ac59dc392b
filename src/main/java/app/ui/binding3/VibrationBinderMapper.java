package app.ui.binding3;

import android.sample.player.R;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of the vibration screen (layout u20, app.event.handler.ActionDialog). */
public class VibrationBinderMapper extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.u20) {
            return new PlayerBindingImpl(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return views == null || views.length == 0 ? null : getDataBinder(component, views[0], layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        return "layout/u20_0".equals(tag) ? R.layout.u20 : 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
