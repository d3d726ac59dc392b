package app.ads.ui.databinding;

import android.rfvacoy.attvwjuz.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout native_ad_card: a native ad as a card: action button, icon, title, description and close button.
 */
public abstract class CardBinding extends ViewDataBinding {
    @NonNull
    public final TextView actionButton;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView descView;
    @NonNull
    public final ImageView closeView;

    public CardBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView actionButton, ImageView iconView, TextView titleView, TextView descView, ImageView closeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.titleView = titleView;
        this.descView = descView;
        this.closeView = closeView;
    }

    @NonNull
    public static CardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.native_ad_card, root, attachToRoot);
    }
}
