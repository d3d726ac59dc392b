package app.ui.binding3;

import android.rfvacoy.attvwjuz.R;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of the recommend page (layout gyz, app.ui.dialog.prompt.RecommendFragment).
 * The layout's root carries the tag "layout/gyz_0".
 */
public class RecommendBinderMapper extends DataBinderMapper {

    private static final String NAME = "gyz";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId != R.layout.gyz) {
            return null;
        }
        Object tag = view.getTag();
        if (!("layout/" + NAME + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + NAME + " is invalid. Received: " + tag);
        }
        return new RecommendBindingImpl(bindingComponent, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return ("layout/" + NAME + "_0").equals(tag) ? R.layout.gyz : 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
