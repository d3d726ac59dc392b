package app.databinding4;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;

/**
 * The binding of the loader page's layout (fragment, app.ui.dialog.loader.BaseScreenFragment).
 * A layout's root carries the tag "layout/<name>_0".
 */
public class LoaderBinderMapper extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId != R.layout.fragment) {
            return null;
        }
        Object tag = view.getTag();
        if (!"layout/fragment_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment is invalid. Received: " + tag);
        }
        return new FragmentBindingImpl(bindingComponent, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return "layout/fragment_0".equals(tag) ? R.layout.fragment : 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
