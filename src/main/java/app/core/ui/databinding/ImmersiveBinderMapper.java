package app.core.ui.databinding;

import android.rfvacoy.attvwjuz.R;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of the immersive screen's layout (com.example.database.ImmersiveActivity).
 */
public class ImmersiveBinderMapper extends DataBinderMapper {

    private static final String TAG_IMMERSIVE = "layout/activity_immersive_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.activity_immersive) {
            if (TAG_IMMERSIVE.equals(view.getTag())) {
                return new ProgressListenerImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_immersive is invalid. Received: " + view.getTag());
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return TAG_IMMERSIVE.equals(tag) ? R.layout.activity_immersive : 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
