package app.ui.binding3;

import android.rfvacoy.attvwjuz.R;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.TaggedBinderMapper;

/**
 * The binding of the recommend page (layout gyz, app.ui.dialog.prompt.RecommendFragment).
 * The layout's root carries the tag "layout/gyz_0".
 */
public class RecommendBinderMapper extends TaggedBinderMapper {

    public RecommendBinderMapper() {
        super(new int[] {R.layout.gyz}, "gyz");
    }

    @Override
    protected ViewDataBinding create(DataBindingComponent bindingComponent, View view, int layoutId) {
        return new RecommendBindingImpl(bindingComponent, view);
    }
}
