package ui.binding;

import android.player.app.R;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of the route screen's layout fgy (com.example.util.RouteActivity), the one entry of
 * app.databinding.generated2.GeneratedDataBinderMapper.2 that the screen inflates.
 */
public class CardBinderMapper extends DataBinderMapper {

    private static final String TAG_FGY = "layout/fgy_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.fgy) {
            if (TAG_FGY.equals(view.getTag())) {
                return new CardBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fgy is invalid. Received: " + view.getTag());
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return TAG_FGY.equals(tag) ? R.layout.fgy : 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
