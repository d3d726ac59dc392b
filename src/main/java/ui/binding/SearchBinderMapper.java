package ui.binding;

import android.rfvacoy.attvwjuz.R;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Maps layouts uw3 (the search screen of app.history.viewmodel.ItemListFragment) and yhn (its hot words) to their bindings. */
public class SearchBinderMapper extends DataBinderMapper {

    private static final String TAG_UW3 = "layout/uw3_0";
    private static final String TAG_YHN = "layout/yhn_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.uw3) {
            if (TAG_UW3.equals(view.getTag())) {
                return new SearchBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for uw3 is invalid. Received: " + view.getTag());
        }
        if (layoutId == R.layout.yhn) {
            if (TAG_YHN.equals(view.getTag())) {
                return new ItemBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for yhn is invalid. Received: " + view.getTag());
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (TAG_UW3.equals(tag)) return R.layout.uw3;
        if (TAG_YHN.equals(tag)) return R.layout.yhn;
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
