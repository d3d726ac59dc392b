package ui.binding;

import android.hostapp.res.R;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Maps layout pbe (the web page of app.history.viewmodel.WebFragment) to its binding. */
public class WebBinderMapper extends DataBinderMapper {

    private static final String TAG_PBE = "layout/pbe_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.pbe) {
            if (TAG_PBE.equals(view.getTag())) {
                return new WebBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for pbe is invalid. Received: " + view.getTag());
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return TAG_PBE.equals(tag) ? R.layout.pbe : 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
