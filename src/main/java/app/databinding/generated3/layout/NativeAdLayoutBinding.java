package app.databinding.generated3.layout;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fyx: a native ad in a full layout: title, description, logo, action button, media, close button and click area.
 */
public abstract class NativeAdLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView descView;
    @NonNull
    public final ImageView logoView;
    @NonNull
    public final TextView actionButton;
    @NonNull
    public final FrameLayout mediaContainer;
    @NonNull
    public final ImageView closeView;
    @NonNull
    public final View clickView;

    public NativeAdLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, TextView descView, ImageView logoView, TextView actionButton, FrameLayout mediaContainer, ImageView closeView, View clickView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.descView = descView;
        this.logoView = logoView;
        this.actionButton = actionButton;
        this.mediaContainer = mediaContainer;
        this.closeView = closeView;
        this.clickView = clickView;
    }
}
