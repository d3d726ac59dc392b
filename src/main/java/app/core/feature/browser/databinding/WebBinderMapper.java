package app.core.feature.browser.databinding;

import android.browser.res.R;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of the web page screen (layout ch8).
 */
public class WebBinderMapper extends DataBinderMapper {

    private static final String TAG_WEB = "layout/ch8_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.ch8) {
            if (TAG_WEB.equals(view.getTag())) {
                return new ActivityWebBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for ch8 is invalid. Received: " + view.getTag());
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return TAG_WEB.equals(tag) ? R.layout.ch8 : 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
