package app.animation.lifecycle.databinding;

import android.rfvacoy.attvwjuz.R;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.animation.lifecycle.config.AnimatorConfigImpl;

/**
 * The bindings of app.animation.lifecycle: the native ad template that AdController draws and the
 * SplashAnimationFragment page.
 * A layout's root carries the tag "layout/<name>_0".
 */
public class AnimationBinderMapper extends DataBinderMapper {

    private static final int[] LAYOUTS = {R.layout.uue, R.layout.splash_animation};

    private static final String[] NAMES = {"uue", "splash_animation"};

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        String name = nameOf(layoutId);
        if (name == null) {
            return null;
        }
        Object tag = view.getTag();
        if (!("layout/" + name + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.splash_animation) {
            return new AnimatorConfigImpl(bindingComponent, view);
        }
        return new NativeAdLayoutBindingImpl(bindingComponent, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        String name = tag.substring("layout/".length(), tag.length() - "_0".length());
        for (int i = 0; i < NAMES.length; i++) {
            if (NAMES[i].equals(name)) {
                return LAYOUTS[i];
            }
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }

    private static String nameOf(int layoutId) {
        for (int i = 0; i < LAYOUTS.length; i++) {
            if (LAYOUTS[i] == layoutId) {
                return NAMES[i];
            }
        }
        return null;
    }
}
