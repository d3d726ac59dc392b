package app.databinding5;

import android.toolkit.app.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.ui.binding3.DurationBindingImpl;

public class LayoutBindingsImpl extends LayoutBindings {

    public LayoutBindingsImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0, root.findViewById(R.id.titleBar), root.findViewById(R.id.textView),
                new DurationBindingImpl(component, root.findViewById(R.id.speedLayout)),
                root.findViewById(R.id.recyclerView));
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
