package app.startup;

import android.hostapp.core.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_cache: the full-screen ad page (app.navigation.fragment.CacheFragment), the ad's
 * container and its close button.
 */
public abstract class LayoutBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ImageView ivClose;

    protected LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container,
                            ImageView ivClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivClose = ivClose;
    }

    @NonNull
    public static LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return new LayoutBindingImpl(null, inflater.inflate(R.layout.fragment_cache, root, attachToRoot));
    }
}
