package app.client.shell.main.databinding;

import android.client.shell.R;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of the debug panel's layout (debug_panel) that app.debug.info.DebugInfoFragment shows.
 * A layout's root carries the tag "layout/<name>_0".
 */
public class DebugPanelBinderMapper extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId != R.layout.debug_panel) {
            return null;
        }
        Object tag = view.getTag();
        if (!"layout/debug_panel_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for debug_panel is invalid. Received: " + tag);
        }
        return new DebugPanelBindingImpl(bindingComponent, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return "layout/debug_panel_0".equals(tag) ? R.layout.debug_panel : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
