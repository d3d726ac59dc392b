package ui.binding;

import android.hostapp.res.R;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.TaggedBinderMapper;

/** Maps layout pbe (the web page of app.history.viewmodel.WebFragment) to its binding. */
public class WebBinderMapper extends TaggedBinderMapper {

    public WebBinderMapper() {
        super(new int[] {R.layout.pbe}, "pbe");
    }

    @Override
    protected ViewDataBinding create(DataBindingComponent bindingComponent, View view, int layoutId) {
        return new WebBindingImpl(bindingComponent, view);
    }
}
