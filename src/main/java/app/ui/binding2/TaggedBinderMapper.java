package app.ui.binding2;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the app's binder mappers whose layouts' roots carry the tag "layout/<name>_0": it finds a layout among
 * its own, checks the root's tag and leaves making the binding to {@link #create}.
 */
public abstract class TaggedBinderMapper extends DataBinderMapper {

    private final int[] layouts;

    private final String[] names;

    protected TaggedBinderMapper(int[] layouts, String... names) {
        this.layouts = layouts;
        this.names = names;
    }

    /** The binding of one of this mapper's layouts, its root's tag already checked. */
    protected abstract ViewDataBinding create(DataBindingComponent bindingComponent, View view, int layoutId);

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        for (int i = 0; i < layouts.length; i++) {
            if (layouts[i] == layoutId) {
                Object tag = view.getTag();
                if (!("layout/" + names[i] + "_0").equals(tag)) {
                    throw new IllegalArgumentException("The tag for " + names[i] + " is invalid. Received: " + tag);
                }
                return create(bindingComponent, view, layoutId);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (int i = 0; i < names.length; i++) {
            if (("layout/" + names[i] + "_0").equals(tag)) {
                return layouts[i];
            }
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
