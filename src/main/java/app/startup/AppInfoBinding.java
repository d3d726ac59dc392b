package app.startup;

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
 * Binding of the app info page (layout fragment_app_info, app.decode.handler.AppInfoFragment): the app's icon, category
 * and description, the install button and the containers of the banner and the native ad.
 */
public abstract class AppInfoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView categoryView;
    @NonNull
    public final TextView description2View;
    @NonNull
    public final TextView installButton;
    @NonNull
    public final FrameLayout bannerContainer;
    @NonNull
    public final FrameLayout nativeContainer;

    protected AppInfoBinding(Object component, View root, int localFieldCount, ImageView icon, TextView categoryView,
                             TextView description2View, TextView installButton, FrameLayout bannerContainer,
                             FrameLayout nativeContainer) {
        super(component, root, localFieldCount);
        this.icon = icon;
        this.categoryView = categoryView;
        this.description2View = description2View;
        this.installButton = installButton;
        this.bannerContainer = bannerContainer;
        this.nativeContainer = nativeContainer;
    }

    @NonNull
    public static AppInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_app_info, root, attachToRoot);
    }
}
