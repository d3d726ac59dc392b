package app.sheet.callback.binding;

import android.rfvacoy.attvwjuz.R;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.item.ModeLayoutBindingImpl;
import app.ui.binding2.TaggedBinderMapper;

/**
 * The binding of the weather header (mode_layout) that ModeFragment shows. Its root carries the tag
 * "layout/mode_layout_0".
 */
public class HeaderBinderMapper extends TaggedBinderMapper {

    public HeaderBinderMapper() {
        super(new int[] {R.layout.mode_layout}, "mode_layout");
    }

    @Override
    protected ViewDataBinding create(DataBindingComponent bindingComponent, View view, int layoutId) {
        return new ModeLayoutBindingImpl(bindingComponent, view);
    }
}
