package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/** Binding of the launch's animation page (layout flv, app.ui.lottiedialog.AnimationDialogFragment). */
public abstract class DialogBinding extends ViewDataBinding {

    /** The views of the header: its container and the toolbar. */
    public static class Header {
        @NonNull
        public final FrameLayout container;

        @NonNull
        public final Toolbar toolbar;

        public Header(FrameLayout container, Toolbar toolbar) {
            this.container = container;
            this.toolbar = toolbar;
        }
    }

    @NonNull
    public final Header header;

    @NonNull
    public final LottieAnimationView lottieView;

    protected DialogBinding(Object component, View root, int localFieldCount, Header header,
                            LottieAnimationView lottieView) {
        super(component, root, localFieldCount);
        this.header = header;
        this.lottieView = lottieView;
    }
}
