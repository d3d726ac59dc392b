package app.databinding4;

import android.cleaner.app.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.dialog3.IconLabel;

/**
 * The binding of layout item_detail_link: shows the label with its icon at the start.
 */
public class LabelBindingImpl extends LabelBinding {

    public LabelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0, (TextView) root.findViewById(R.id.label_text));
        setRootTag(root);
    }

    @Override
    public void setItem(@Nullable IconLabel item) {
        mItem = item;
        executeBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variable instanceof IconLabel) {
            setItem((IconLabel) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        executeBindings();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        labelText.setText(mItem == null ? null : mItem.getLabel());
        labelText.setCompoundDrawablesRelativeWithIntrinsicBounds(mItem == null ? 0 : mItem.getIconRes(), 0, 0, 0);
    }
}
