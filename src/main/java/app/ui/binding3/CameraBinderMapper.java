package app.ui.binding3;

import android.torch.app.R;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Maps the camera grid's layouts (fragment_camera, fragment_picker and the tile f4c) to their bindings. */
public class CameraBinderMapper extends DataBinderMapper {

    private static final String TILE_TAG = "layout/f4c_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.fragment_camera || layoutId == R.layout.fragment_picker) {
            return new CameraFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.f4c) {
            return new TileViewBindingImpl(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return views == null || views.length == 0 ? null : getDataBinder(component, views[0], layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        return TILE_TAG.equals(tag) ? R.layout.f4c : 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
