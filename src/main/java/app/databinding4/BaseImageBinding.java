/*
 * Abstract binding that exposes an image view and a frame container as non-null final fields,
 * assigned once in the constructor.
 */
package app.databinding4;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * 基础布局绑定类
 */
public abstract class BaseImageBinding extends ViewDataBinding {

    public static final int index = 0;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final FrameLayout container;

    /**
     * splashImageView is stored as image and centerContainer as container, so the argument order
     * decides which view lands in which field.
     */
    public BaseImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               AppCompatImageView splashImageView, FrameLayout centerContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = splashImageView;
        this.container = centerContainer;
    }

}
