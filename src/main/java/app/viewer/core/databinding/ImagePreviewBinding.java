package app.viewer.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

/** Binding of layout image_preview (app.animation.consumers.ImagePreviewFragment): the image and two ad frames. */
public abstract class ImagePreviewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final FrameLayout fallbackContainer;

    @NonNull
    public final FrameLayout adContainer;

    protected ImagePreviewBinding(Object component, View root, int localFieldCount, ImageView imageView,
                                  FrameLayout fallbackContainer, FrameLayout adContainer) {
        super(component, root, localFieldCount);
        this.imageView = imageView;
        this.fallbackContainer = fallbackContainer;
        this.adContainer = adContainer;
    }

    @NonNull
    public static ImagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.image_preview, root, attachToRoot);
    }
}
