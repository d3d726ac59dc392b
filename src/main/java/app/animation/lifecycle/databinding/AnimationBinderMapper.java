package app.animation.lifecycle.databinding;

import android.rfvacoy.attvwjuz.R;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.animation.lifecycle.config.AnimatorConfigImpl;
import app.ui.binding2.TaggedBinderMapper;

/**
 * The bindings of app.animation.lifecycle: the native ad template that AdController draws and the
 * SplashAnimationFragment page.
 * A layout's root carries the tag "layout/<name>_0".
 */
public class AnimationBinderMapper extends TaggedBinderMapper {

    public AnimationBinderMapper() {
        super(new int[] {R.layout.uue, R.layout.splash_animation}, "uue", "splash_animation");
    }

    @Override
    protected ViewDataBinding create(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.splash_animation) {
            return new AnimatorConfigImpl(bindingComponent, view);
        }
        return new NativeAdLayoutBindingImpl(bindingComponent, view);
    }
}
