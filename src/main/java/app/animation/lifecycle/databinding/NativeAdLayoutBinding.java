package app.animation.lifecycle.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout uue: a native ad template: icon, logo, close button, title, description, media and action button.
 */
public abstract class NativeAdLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final ImageView logoView;
    @NonNull
    public final ImageView closeView;
    @NonNull
    public final FrameLayout mediaContainer;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView descView;
    @NonNull
    public final TextView actionButton;

    public NativeAdLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView,
                                 ImageView logoView, ImageView closeView, FrameLayout mediaContainer,
                                 TextView titleView, TextView descView, TextView actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.logoView = logoView;
        this.closeView = closeView;
        this.mediaContainer = mediaContainer;
        this.titleView = titleView;
        this.descView = descView;
        this.actionButton = actionButton;
    }
}
