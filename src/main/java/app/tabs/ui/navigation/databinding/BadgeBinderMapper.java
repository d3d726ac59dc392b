package app.tabs.ui.navigation.databinding;

import android.rfvacoy.attvwjuz.R;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.TaggedBinderMapper;

/**
 * The binding of a tab's badge view (layout badge).
 */
public class BadgeBinderMapper extends TaggedBinderMapper {

    public BadgeBinderMapper() {
        super(new int[] {R.layout.badge}, "badge");
    }

    @Override
    protected ViewDataBinding create(DataBindingComponent bindingComponent, View view, int layoutId) {
        return new BadgeBindingImpl(bindingComponent, view);
    }
}
