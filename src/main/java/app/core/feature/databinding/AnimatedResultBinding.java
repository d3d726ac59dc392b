package app.core.feature.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding of layout fragment_animated_result: the result animation above the prompt's subtitle and description,
 * in a container whose height the page may shorten (app.ui.fragment.AnimatedResultFragment).
 */
public abstract class AnimatedResultBinding extends ViewDataBinding {
    @NonNull
    public final ViewGroup container;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView descriptionView;

    public AnimatedResultBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewGroup container,
                                 LottieAnimationView animationView, TextView subtitleView, TextView descriptionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.animationView = animationView;
        this.subtitleView = subtitleView;
        this.descriptionView = descriptionView;
    }
}
