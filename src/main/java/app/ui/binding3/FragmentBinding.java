package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/** Binding of a launch page (layout flw, app.ui.fragment2.PageFragment): its header, the animation and a placeholder. */
public abstract class FragmentBinding extends ViewDataBinding {

    /** The views of the header: its root and the toolbar. */
    public static class Header {
        @NonNull
        public final View root;

        @NonNull
        public final Toolbar toolbar;

        public Header(View root, Toolbar toolbar) {
            this.root = root;
            this.toolbar = toolbar;
        }
    }

    @NonNull
    public final Header header;

    @NonNull
    public final LottieAnimationView lottieView;

    @NonNull
    public final View placeholder;

    protected FragmentBinding(Object component, View root, int localFieldCount, Header header,
                              LottieAnimationView lottieView, View placeholder) {
        super(component, root, localFieldCount);
        this.header = header;
        this.lottieView = lottieView;
        this.placeholder = placeholder;
    }
}
