package app.ui.binding2;

import android.rfvacoy.attvwjuz.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The binding of layout vh8: finds its views by id.
 */
public class ItemBinding2Impl extends ItemBinding2 {

    public ItemBinding2Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.vh8_select),
                root.findViewById(R.id.vh8_select),
                (TextView) root.findViewById(R.id.vh8_days),
                (ImageView) root.findViewById(R.id.vh8_thumbnail),
                root.findViewById(R.id.vh8_divider));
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
