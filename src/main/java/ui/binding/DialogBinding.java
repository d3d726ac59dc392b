package ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.core.StatusBarView;
import com.torlevo.ScalableTextView;
import com.torlevo.TouchInterceptLayout;

/**
 * Base of the detail panel's binding ({@link DetailPanelBinding}): its views in the order the generated
 * constructor passes them; the fields are named by their kind and order.
 */
public abstract class DialogBinding extends ViewDataBinding {
    @NonNull
    public final TouchInterceptLayout touchLayout;
    @NonNull
    public final ScalableTextView scalableText;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView progressText;
    @NonNull
    public final ConstraintLayout titleLayout;
    @NonNull
    public final StatusBarView titleStatus;
    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final ImageButton actionButton;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final Barrier barrier;

    protected DialogBinding(Object component, View root, int localFieldCount, TouchInterceptLayout touchLayout,
                            ScalableTextView scalableText, LinearLayout contentLayout, ProgressBar progressBar,
                            TextView progressText, ConstraintLayout titleLayout, StatusBarView titleStatus,
                            LinearLayout actionLayout, ImageButton actionButton, TextView firstText, ImageView image,
                            TextView secondText, TextView thirdText, Barrier barrier) {
        super(component, root, localFieldCount);
        this.touchLayout = touchLayout;
        this.scalableText = scalableText;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.progressText = progressText;
        this.titleLayout = titleLayout;
        this.titleStatus = titleStatus;
        this.actionLayout = actionLayout;
        this.actionButton = actionButton;
        this.firstText = firstText;
        this.image = image;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.barrier = barrier;
    }
}
