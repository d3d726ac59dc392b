package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of the launch screen (layout rpq, com.belravan.container.ContainerActivity): the pages' container. */
public abstract class ContainerBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;

    protected ContainerBinding(Object component, View root, int localFieldCount, FrameLayout container) {
        super(component, root, localFieldCount);
        this.container = container;
    }
}
