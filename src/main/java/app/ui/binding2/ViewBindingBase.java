package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base of ContentLayoutBinding: the nine views its layout binds, in the order the generated form passes them
 * (the fields are named by their kind and place).
 */
public abstract class ViewBindingBase extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final Button button;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final ConstraintLayout constraintLayout2;

    protected ViewBindingBase(Object bindingComponent, View root, int localFieldCount,
                              FrameLayout frameLayout, ImageView imageView, ImageView imageView2,
                              ConstraintLayout constraintLayout, TextView textView, TextView textView2,
                              Button button, TextView textView3, ConstraintLayout constraintLayout2) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.constraintLayout = constraintLayout;
        this.textView = textView;
        this.textView2 = textView2;
        this.button = button;
        this.textView3 = textView3;
        this.constraintLayout2 = constraintLayout2;
    }
}
