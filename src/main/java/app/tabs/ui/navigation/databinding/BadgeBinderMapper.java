package app.tabs.ui.navigation.databinding;

import android.rfvacoy.attvwjuz.R;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of a tab's badge view (layout badge).
 */
public class BadgeBinderMapper extends DataBinderMapper {

    private static final String TAG_BADGE = "layout/badge_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.badge) {
            if (TAG_BADGE.equals(view.getTag())) {
                return new BadgeBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for badge is invalid. Received: " + view.getTag());
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return TAG_BADGE.equals(tag) ? R.layout.badge : 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
