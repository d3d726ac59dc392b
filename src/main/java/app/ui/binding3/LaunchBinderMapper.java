package app.ui.binding3;

import android.rfvacoy.attvwjuz.R;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core.feature.databinding.ContentDetailBindingImpl;

/**
 * Maps the layouts of a prompt's launch to their bindings: the launch screen (rpq), its pages (flw, flv) and
 * the content page with its ad slot (fragment_content_detail).
 */
public class LaunchBinderMapper extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.flw) {
            return new FragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.flv) {
            return new DialogBindingImpl(component, view);
        }
        if (layoutId == R.layout.rpq) {
            return new ContainerBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_content_detail) {
            return new ContentDetailBindingImpl(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return views == null || views.length == 0 ? null : getDataBinder(component, views[0], layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
