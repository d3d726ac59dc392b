package app.core.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout native_ad_view: a native ad: media, icon, title, description, logo and close button.
 */
public abstract class AdSdkHolder extends ViewDataBinding {
    @NonNull
    public final ViewGroup mediaContainer;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView descView;
    @NonNull
    public final ImageView logoView;
    @NonNull
    public final View closeView;

    public AdSdkHolder(Object _bindingComponent, View _root, int _localFieldCount, ViewGroup mediaContainer, ImageView iconView, TextView titleView, TextView descView, ImageView logoView, View closeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mediaContainer = mediaContainer;
        this.iconView = iconView;
        this.titleView = titleView;
        this.descView = descView;
        this.logoView = logoView;
        this.closeView = closeView;
    }
}
