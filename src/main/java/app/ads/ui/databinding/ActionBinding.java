package app.ads.ui.databinding;

import android.rfvacoy.attvwjuz.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout native_ad_action: a native ad with one recommendation: action button, logo, title, media and close button.
 */
public abstract class ActionBinding extends ViewDataBinding {
    @NonNull
    public final TextView actionButton;
    @NonNull
    public final ImageView logoView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final FrameLayout mediaContainer;
    @NonNull
    public final ImageView closeView;

    public ActionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView actionButton, ImageView logoView, TextView titleView, FrameLayout mediaContainer, ImageView closeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.logoView = logoView;
        this.titleView = titleView;
        this.mediaContainer = mediaContainer;
        this.closeView = closeView;
    }

    @NonNull
    public static ActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.native_ad_action, root, attachToRoot);
    }
}
