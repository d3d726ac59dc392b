package app.databinding.item;

import android.pinwidget.app.R;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of the widget page (layout fragment_widget_pin, WidgetPinBinding), and the tag of its rows. */
public class WidgetPinBinderMapper extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.fragment_widget_pin) {
            return new WidgetPinBindingImpl(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return views == null || views.length == 0 ? null : getDataBinder(component, views[0], layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        // The page's rows (item_widget_program) are inflated plainly by their adapter and bound by their tag;
        // their binding comes from app.ui.binding3.HomeBinderMapper.
        if ("layout/item_widget_program_0".equals(tag)) {
            return R.layout.item_widget_program;
        }
        return "layout/fragment_widget_pin_0".equals(tag) ? R.layout.fragment_widget_pin : 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
