package app.client.shell.main.databinding;

import android.client.shell.R;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.TaggedBinderMapper;

/**
 * The binding of the device info list's layout (fragment_info_list) that app.device.coroutine.InfoListFragment shows.
 * A layout's root carries the tag "layout/<name>_0".
 */
public class InfoListBinderMapper extends TaggedBinderMapper {

    public InfoListBinderMapper() {
        super(new int[] {R.layout.fragment_info_list}, "fragment_info_list");
    }

    @Override
    protected ViewDataBinding create(DataBindingComponent bindingComponent, View view, int layoutId) {
        return new ClickContextImpl(bindingComponent, view);
    }
}
