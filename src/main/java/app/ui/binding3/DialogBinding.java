package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.cache.parcel.ItemState;

/**
 * Binding of the launch's animation page (layout flv, app.ui.lottiedialog.AnimationDialogFragment), and of its row
 * variant (layout xg8, app.ui.adapter4.TextItemAdapter: a group's icon and title, bound to its {@link ItemState}).
 * Views that a variant lacks are null.
 */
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

    /** The row's icon (xg8; null in flv). */
    public final ImageView icon;

    /** The row's title (xg8; null in flv). */
    public final TextView title;

    /** The group the row shows (set by {@link #bind}). */
    @Nullable
    protected ItemState item;

    protected DialogBinding(Object component, View root, int localFieldCount, Header header,
                            LottieAnimationView lottieView) {
        this(component, root, localFieldCount, header, lottieView, null, null);
    }

    protected DialogBinding(Object component, View root, int localFieldCount, Header header,
                            LottieAnimationView lottieView, ImageView icon, TextView title) {
        super(component, root, localFieldCount);
        this.header = header;
        this.lottieView = lottieView;
        this.icon = icon;
        this.title = title;
    }

    /** Binds the row to {@code item}. */
    public void bind(@Nullable ItemState item) {
        this.item = item;
    }

    @Nullable
    public ItemState getItem() {
        return item;
    }
}
