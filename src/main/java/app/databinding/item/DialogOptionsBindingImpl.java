package app.databinding.item;

import android.client.app.R;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The binding of layout dialog_options: finds its views by id.
 */
public class DialogOptionsBindingImpl extends DialogOptionsBinding {

    public DialogOptionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                (TextView) root.findViewById(R.id.option_text),
                root.findViewById(R.id.view),
                (TextView) root.findViewById(R.id.apply_button),
                (TextView) root.findViewById(R.id.negative_button),
                (TextView) root.findViewById(R.id.cancel_button));
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
