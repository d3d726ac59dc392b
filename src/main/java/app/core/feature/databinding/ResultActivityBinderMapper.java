package app.core.feature.databinding;

import android.rfvacoy.attvwjuz.R;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of the clean-up result screen (layout activity_result).
 */
public class ResultActivityBinderMapper extends DataBinderMapper {

    private static final String TAG_RESULT = "layout/activity_result_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.activity_result) {
            if (TAG_RESULT.equals(view.getTag())) {
                return new ResultActivityBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_result is invalid. Received: " + view.getTag());
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return TAG_RESULT.equals(tag) ? R.layout.activity_result : 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
