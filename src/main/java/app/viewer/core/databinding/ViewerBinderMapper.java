package app.viewer.core.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;
import app.ui.binding2.TaggedBinderMapper;

/** Maps layout image_preview (app.animation.consumers.ImagePreviewFragment) to its binding. */
public class ViewerBinderMapper extends TaggedBinderMapper {

    public ViewerBinderMapper() {
        super(new int[] {R.layout.image_preview}, "image_preview");
    }

    @Override
    protected ViewDataBinding create(DataBindingComponent bindingComponent, View view, int layoutId) {
        return new ImagePreviewBindingImpl(bindingComponent, view);
    }
}
