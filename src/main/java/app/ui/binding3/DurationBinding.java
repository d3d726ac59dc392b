package app.ui.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of the two speed labels (layout layout_speed, included by the traffic screen). */
public abstract class DurationBinding extends ViewDataBinding {

    @NonNull
    public final TextView elapsedText;

    @NonNull
    public final TextView remainingText;

    protected DurationBinding(Object component, View root, int localFieldCount,
                              TextView elapsedText, TextView remainingText) {
        super(component, root, localFieldCount);
        this.elapsedText = elapsedText;
        this.remainingText = remainingText;
    }
}
