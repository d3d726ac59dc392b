package app.ad.view2;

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
 * Binding of layout ad_view: a native ad view: media, title, action button, logo, ad mark and close button.
 */
public abstract class AdViewBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout mediaContainer;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView actionButton;
    @NonNull
    public final ImageView logo;
    @NonNull
    public final TextView mark;
    @NonNull
    public final ImageView closeView;

    public AdViewBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout mediaContainer, TextView title, TextView actionButton, ImageView logo, TextView mark, ImageView closeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mediaContainer = mediaContainer;
        this.title = title;
        this.actionButton = actionButton;
        this.logo = logo;
        this.mark = mark;
        this.closeView = closeView;
    }

    @NonNull
    public static AdViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.ad_view, root, attachToRoot);
    }
}
