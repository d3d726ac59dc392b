package ui.binding;

import android.rfvacoy.attvwjuz.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** The binding of layout item_summary: finds its views by id. */
public class ItemSummaryBindingImpl extends ItemSummaryBinding {

    public ItemSummaryBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0,
                root.findViewById(R.id.cityView),
                root.findViewById(R.id.addSureView),
                root.findViewById(R.id.doubtView),
                root.findViewById(R.id.sureView),
                root.findViewById(R.id.labelView));
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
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
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
