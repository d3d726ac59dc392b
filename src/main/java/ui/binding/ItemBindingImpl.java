package ui.binding;

import android.rfvacoy.attvwjuz.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.history.viewmodel.ItemModel;

/** Shows the hot word's text. */
public class ItemBindingImpl extends ItemBinding {

    public ItemBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0, root.findViewById(R.id.textView));
        setRootTag(root);
    }

    @Override
    public void setItem(@Nullable ItemModel item) {
        mItem = item;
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
        textView.setText(mItem == null ? "" : mItem.getText());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
