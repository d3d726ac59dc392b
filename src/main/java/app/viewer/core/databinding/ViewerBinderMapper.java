package app.viewer.core.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;

/** Maps layout image_preview (app.animation.consumers.ImagePreviewFragment) to its binding. */
public class ViewerBinderMapper extends DataBinderMapper {

    private static final String TAG_IMAGE_PREVIEW = "layout/image_preview_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.image_preview) {
            if (TAG_IMAGE_PREVIEW.equals(view.getTag())) {
                return new ImagePreviewBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for image_preview is invalid. Received: " + view.getTag());
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return TAG_IMAGE_PREVIEW.equals(tag) ? R.layout.image_preview : 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
