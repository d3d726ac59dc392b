package app.databinding4;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;
import app.ui.binding2.TaggedBinderMapper;

/**
 * The binding of the loader page's layout (fragment, app.ui.dialog.loader.BaseScreenFragment).
 * A layout's root carries the tag "layout/<name>_0".
 */
public class LoaderBinderMapper extends TaggedBinderMapper {

    public LoaderBinderMapper() {
        super(new int[] {R.layout.fragment}, "fragment");
    }

    @Override
    protected ViewDataBinding create(DataBindingComponent bindingComponent, View view, int layoutId) {
        return new FragmentBindingImpl(bindingComponent, view);
    }
}
