package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/** Binding of the boost screen (layout fragment_boost, app.cache.state.BoostFragment). */
public abstract class BoostBinding extends ViewDataBinding {

    /** The views of the included toolbar: its container and the toolbar. */
    public static class ToolbarInclude {
        @NonNull
        public final FrameLayout container;

        @NonNull
        public final Toolbar toolbar;

        public ToolbarInclude(FrameLayout container, Toolbar toolbar) {
            this.container = container;
            this.toolbar = toolbar;
        }
    }

    @NonNull
    public final ToolbarInclude toolbarInclude;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final ImageView iconView;

    protected BoostBinding(Object component, View root, int localFieldCount, ToolbarInclude toolbarInclude,
                           LottieAnimationView animationView, ImageView iconView) {
        super(component, root, localFieldCount);
        this.toolbarInclude = toolbarInclude;
        this.animationView = animationView;
        this.iconView = iconView;
    }
}
