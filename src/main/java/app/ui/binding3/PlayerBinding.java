package app.ui.binding3;

import android.sample.player.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.core.StatusBarView;

/**
 * Binding of layout u20 (app.event.handler.ActionDialog): status bar, the two mode tabs, the animations, the
 * percentage and status texts, the action button and the failure view.
 */
public abstract class PlayerBinding extends ViewDataBinding {

    @NonNull
    public final StatusBarView statusBar;

    @NonNull
    public final TextView leftTab;

    @NonNull
    public final TextView rightTab;

    @NonNull
    public final TextView disableButton;

    @NonNull
    public final TextView enableButton;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final LottieAnimationView loadingView;

    @NonNull
    public final LottieAnimationView loadingAnimation;

    @NonNull
    public final LottieAnimationView successAnimation;

    @NonNull
    public final LottieAnimationView tapAnimation;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView percentText;

    @NonNull
    public final View failureView;

    @NonNull
    public final View overlay;

    @NonNull
    public final Button actionButton;

    protected PlayerBinding(Object component, View root, int localFieldCount, StatusBarView statusBar,
                            TextView leftTab, TextView rightTab, TextView disableButton, TextView enableButton,
                            LottieAnimationView animationView, LottieAnimationView loadingView,
                            LottieAnimationView loadingAnimation, LottieAnimationView successAnimation,
                            LottieAnimationView tapAnimation, TextView statusText, TextView percentText,
                            View failureView, View overlay, Button actionButton) {
        super(component, root, localFieldCount);
        this.statusBar = statusBar;
        this.leftTab = leftTab;
        this.rightTab = rightTab;
        this.disableButton = disableButton;
        this.enableButton = enableButton;
        this.animationView = animationView;
        this.loadingView = loadingView;
        this.loadingAnimation = loadingAnimation;
        this.successAnimation = successAnimation;
        this.tapAnimation = tapAnimation;
        this.statusText = statusText;
        this.percentText = percentText;
        this.failureView = failureView;
        this.overlay = overlay;
        this.actionButton = actionButton;
    }

    @NonNull
    public static PlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.u20, root, attachToRoot);
    }
}
