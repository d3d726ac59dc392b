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
import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding of layout banner: a banner ad: attribution animation, icon, logo, title, description, media and close button.
 */
public abstract class BannerBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final ImageView logoView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView descView;
    @NonNull
    public final FrameLayout mediaContainer;
    @NonNull
    public final ImageView closeView;

    public BannerBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView animationView, ImageView iconView, ImageView logoView, TextView titleView, TextView descView, FrameLayout mediaContainer, ImageView closeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.iconView = iconView;
        this.logoView = logoView;
        this.titleView = titleView;
        this.descView = descView;
        this.mediaContainer = mediaContainer;
        this.closeView = closeView;
    }

    @NonNull
    public static BannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.banner, root, attachToRoot);
    }
}
