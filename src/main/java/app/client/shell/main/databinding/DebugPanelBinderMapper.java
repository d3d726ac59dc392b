package app.client.shell.main.databinding;

import android.client.shell.R;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.TaggedBinderMapper;

/**
 * The binding of the debug panel's layout (debug_panel) that app.debug.info.DebugInfoFragment shows.
 * A layout's root carries the tag "layout/<name>_0".
 */
public class DebugPanelBinderMapper extends TaggedBinderMapper {

    public DebugPanelBinderMapper() {
        super(new int[] {R.layout.debug_panel}, "debug_panel");
    }

    @Override
    protected ViewDataBinding create(DataBindingComponent bindingComponent, View view, int layoutId) {
        return new DebugPanelBindingImpl(bindingComponent, view);
    }
}
