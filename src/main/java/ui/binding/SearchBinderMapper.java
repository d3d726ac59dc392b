package ui.binding;

import android.rfvacoy.attvwjuz.R;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.TaggedBinderMapper;

/** Maps layouts uw3 (the search screen of app.history.viewmodel.ItemListFragment) and yhn (its hot words) to their bindings. */
public class SearchBinderMapper extends TaggedBinderMapper {

    public SearchBinderMapper() {
        super(new int[] {R.layout.uw3, R.layout.yhn}, "uw3", "yhn");
    }

    @Override
    protected ViewDataBinding create(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.uw3) {
            return new SearchBindingImpl(bindingComponent, view);
        }
        return new ItemBindingImpl(bindingComponent, view);
    }
}
