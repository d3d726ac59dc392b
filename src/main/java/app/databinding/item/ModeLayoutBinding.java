package app.databinding.item;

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
 * Binding of layout mode_layout: the weather screen's header (mode icon, title, address, settings, feedback,
 * QR-code and login buttons), its error layout (retry) and its refresh layout.
 */
public abstract class ModeLayoutBinding extends ViewDataBinding {
    @NonNull
    public final View modeLayout;
    @NonNull
    public final ImageView modeIcon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final ImageView settingsButton;
    @NonNull
    public final ImageView feedbackButton;
    @NonNull
    public final ImageView qrButton;
    @NonNull
    public final View loginButton;
    @NonNull
    public final ErrorLayout errorLayout;
    @NonNull
    public final RefreshContent refreshContent;

    public ModeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, View modeLayout,
            ImageView modeIcon, TextView titleText, TextView addressText, ImageView settingsButton,
            ImageView feedbackButton, ImageView qrButton, View loginButton, ErrorLayout errorLayout,
            RefreshContent refreshContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.modeLayout = modeLayout;
        this.modeIcon = modeIcon;
        this.titleText = titleText;
        this.addressText = addressText;
        this.settingsButton = settingsButton;
        this.feedbackButton = feedbackButton;
        this.qrButton = qrButton;
        this.loginButton = loginButton;
        this.errorLayout = errorLayout;
        this.refreshContent = refreshContent;
    }

    @NonNull
    public static ModeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.mode_layout, root, attachToRoot);
    }

    /** The included error layout: its retry button. */
    public static final class ErrorLayout {
        @NonNull
        public final View retryButton;

        public ErrorLayout(@NonNull View retryButton) {
            this.retryButton = retryButton;
        }
    }

    /** The included refresh layout. */
    public static final class RefreshContent {
        @NonNull
        public final View layoutRefresh;

        public RefreshContent(@NonNull View layoutRefresh) {
            this.layoutRefresh = layoutRefresh;
        }
    }
}
