package app.ui.binding3;

import android.rfvacoy.attvwjuz.R;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Maps the plain list screen's layouts (fragment_list and its title row yv_) and the boost screen's (fragment_boost) to their bindings. */
public class ListBinderMapper extends DataBinderMapper {

    private static final String TITLE_TAG = "layout/yv__0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.fragment_list) {
            return new ListFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.yv_) {
            return new TitleItemBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_boost) {
            return new BoostBindingImpl(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return views == null || views.length == 0 ? null : getDataBinder(component, views[0], layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        return TITLE_TAG.equals(tag) ? R.layout.yv_ : 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
