package app.ui.main.databinding;

import android.datecheck.app.R;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The binding of layout date_check: finds its views by id; it has no variables.
 */
public class DateCheckBindingImpl extends DateCheckBinding {

    public DateCheckBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                (TextView) root.findViewById(R.id.date_text),
                (CheckBox) root.findViewById(R.id.check_box),
                (FrameLayout) root.findViewById(R.id.container),
                root.findViewById(R.id.prev_button),
                root.findViewById(R.id.next_button));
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
