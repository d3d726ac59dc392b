package app.databinding.item;

import android.client.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout dialog_options: the located place, the spinning locate button and the answers.
 */
public abstract class DialogOptionsBinding extends ViewDataBinding {
    @NonNull
    public final TextView optionText;
    @NonNull
    public final View view;
    @NonNull
    public final TextView applyButton;
    @NonNull
    public final TextView negativeButton;
    @NonNull
    public final TextView cancelButton;

    public DialogOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView optionText, View view, TextView applyButton, TextView negativeButton, TextView cancelButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.optionText = optionText;
        this.view = view;
        this.applyButton = applyButton;
        this.negativeButton = negativeButton;
        this.cancelButton = cancelButton;
    }

    @NonNull
    public static DialogOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_options, root, attachToRoot);
    }
}
