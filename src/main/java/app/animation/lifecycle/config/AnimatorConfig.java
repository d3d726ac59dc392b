package app.animation.lifecycle.config;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.rfvacoy.attvwjuz.R;

/**
 * Binding of layout splash_animation (app.animation.lifecycle.SplashAnimationFragment): the image, and the
 * variable delayed (whether the page's animation waits before it starts).
 */
public abstract class AnimatorConfig extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    protected boolean mDelayed;

    public AnimatorConfig(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    public boolean getDelayed() {
        return mDelayed;
    }

    public abstract void setDelayed(boolean delayed);

    @NonNull
    public static AnimatorConfig inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.splash_animation, root, attachToRoot);
    }
}
