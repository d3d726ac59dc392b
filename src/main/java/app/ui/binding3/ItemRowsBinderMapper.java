package app.ui.binding3;

import android.rfvacoy.attvwjuz.R;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.TaggedBinderMapper;

/**
 * The bindings of the rows of app.ui.adapter4's TextItemAdapter (layout xg8, a group) and ThumbnailItemAdapter
 * (layout yg4, an entry of a group). The layouts' roots carry the tags "layout/xg8_0" and "layout/yg4_0".
 */
public class ItemRowsBinderMapper extends TaggedBinderMapper {

    public ItemRowsBinderMapper() {
        super(new int[] {R.layout.xg8, R.layout.yg4}, "xg8", "yg4");
    }

    @Override
    protected ViewDataBinding create(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.xg8) {
            return new DialogRowBindingImpl(bindingComponent, view);
        }
        return new ThumbnailBindingImpl(bindingComponent, view);
    }
}
