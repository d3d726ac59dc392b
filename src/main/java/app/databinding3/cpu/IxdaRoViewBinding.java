package app.databinding3.cpu;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_cpu_ad: the content-ad screen (IxdaRoFragment): its ad container and empty view.
 */
public abstract class IxdaRoViewBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final TextView emptyView;

    public IxdaRoViewBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adContainer, TextView emptyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.emptyView = emptyView;
    }
}
