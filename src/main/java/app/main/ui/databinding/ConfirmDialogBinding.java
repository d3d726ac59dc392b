package app.main.ui.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout m2x: the confirm dialog: its stay and leave buttons.
 */
public abstract class ConfirmDialogBinding extends ViewDataBinding {
    @NonNull
    public final Button positiveButton;
    @NonNull
    public final Button negativeButton;

    public ConfirmDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, Button positiveButton, Button negativeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
    }
}
