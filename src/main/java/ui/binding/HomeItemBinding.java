package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/** Binding of layout q1v, a row of the home page's right list. */
public abstract class HomeItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView indexText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView imageView;
    /** The row's root, when the layout names it (else null). */
    @Nullable
    public final ConstraintLayout rootLayout;

    protected HomeItemBinding(Object component, View root, int localFieldCount, TextView indexText, TextView titleText, ImageView imageView) {
        super(component, root, localFieldCount);
        this.indexText = indexText;
        this.titleText = titleText;
        this.imageView = imageView;
        this.rootLayout = null;
    }

    /** The form with the row's root (ImageTitleBinding: image, root, index, title). */
    protected HomeItemBinding(Object component, View root, int localFieldCount, ImageView imageView, ConstraintLayout rootLayout, TextView indexText, TextView titleText) {
        super(component, root, localFieldCount);
        this.indexText = indexText;
        this.titleText = titleText;
        this.imageView = imageView;
        this.rootLayout = rootLayout;
    }
}
