package app.core.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.ui.binding3.ToolbarLayoutBinding;

/** The binding of the immersive screen (activity_immersive): its toolbar and the container of its page. */
public abstract class ProgressListener extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ToolbarLayoutBinding toolbarLayout;

    public ProgressListener(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container,
                            ToolbarLayoutBinding toolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.toolbarLayout = toolbarLayout;
    }
}
