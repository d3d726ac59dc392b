package app.core.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout sss: a banner ad: media, title, description, action button, logo and close button.
 */
public abstract class BannerAdBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout mediaContainer;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView descView;
    @NonNull
    public final TextView actionButton;
    @NonNull
    public final ImageView logo;
    @NonNull
    public final ImageView closeButton;

    public BannerAdBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout mediaContainer, TextView titleView, TextView descView, TextView actionButton, ImageView logo, ImageView closeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mediaContainer = mediaContainer;
        this.titleView = titleView;
        this.descView = descView;
        this.actionButton = actionButton;
        this.logo = logo;
        this.closeButton = closeButton;
    }
}
