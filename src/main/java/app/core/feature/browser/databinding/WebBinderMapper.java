package app.core.feature.browser.databinding;

import android.browser.res.R;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.TaggedBinderMapper;

/**
 * The binding of the web page screen (layout ch8).
 */
public class WebBinderMapper extends TaggedBinderMapper {

    public WebBinderMapper() {
        super(new int[] {R.layout.ch8}, "ch8");
    }

    @Override
    protected ViewDataBinding create(DataBindingComponent bindingComponent, View view, int layoutId) {
        return new ActivityWebBindingImpl(bindingComponent, view);
    }
}
