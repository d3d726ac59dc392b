package app.databinding4;

import android.cleaner.app.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.dialog3.CacheRecord;

/**
 * The binding of layout item_detail_title: shows the record's title and body.
 */
public class ItemBindingImpl extends ItemBinding {

    public ItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                (TextView) root.findViewById(R.id.title_text),
                (TextView) root.findViewById(R.id.body_text));
        setRootTag(root);
    }

    @Override
    public void setItem(@Nullable CacheRecord item) {
        mItem = item;
        executeBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variable instanceof CacheRecord) {
            setItem((CacheRecord) variable);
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
        titleText.setText(mItem == null ? null : mItem.getTitle());
        bodyText.setText(mItem == null ? null : mItem.getBody());
    }
}
