package app.ui.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of a row of the scale list (layout t74, app.ui.adapter3.PercentBarProvider). */
public abstract class PercentRowBinding extends ViewDataBinding {

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView suffixText;

    @NonNull
    public final TextView percentText;

    protected PercentRowBinding(Object component, View root, int localFieldCount, TextView valueText,
                                TextView labelText, TextView suffixText, TextView percentText) {
        super(component, root, localFieldCount);
        this.valueText = valueText;
        this.labelText = labelText;
        this.suffixText = suffixText;
        this.percentText = percentText;
    }
}
