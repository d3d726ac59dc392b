package app.selection.ui;

import android.rfvacoy.attvwjuz.R;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.TaggedBinderMapper;

/**
 * The binding of the section list screen (SectionListFragment).
 * A layout's root carries the tag "layout/<name>_0".
 */
public class SelectionBinderMapper extends TaggedBinderMapper {

    public SelectionBinderMapper() {
        super(new int[] {R.layout.fragment_section_list}, "fragment_section_list");
    }

    @Override
    protected ViewDataBinding create(DataBindingComponent bindingComponent, View view, int layoutId) {
        return new app.ui.binding3.ListBindingImpl(bindingComponent, view);
    }
}
