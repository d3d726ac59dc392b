package app.core.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout w2u: a compact ad: media, logo and close button.
 */
public abstract class CompactAdBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout mediaContainer;
    @NonNull
    public final ImageView logo;
    @NonNull
    public final ImageView closeView;

    public CompactAdBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout mediaContainer, ImageView logo, ImageView closeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mediaContainer = mediaContainer;
        this.logo = logo;
        this.closeView = closeView;
    }
}
