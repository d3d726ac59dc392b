package app.sheet.callback.binding;

import android.rfvacoy.attvwjuz.R;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.item.RefreshBindingImpl;
import app.ui.binding2.TaggedBinderMapper;

/**
 * The binding of the weather sheet page (layout refresh) that BaseListFragment shows. Its root carries the tag
 * "layout/refresh_0".
 */
public class RefreshBinderMapper extends TaggedBinderMapper {

    public RefreshBinderMapper() {
        super(new int[] {R.layout.refresh}, "refresh");
    }

    @Override
    protected ViewDataBinding create(DataBindingComponent bindingComponent, View view, int layoutId) {
        return new RefreshBindingImpl(bindingComponent, view);
    }
}
