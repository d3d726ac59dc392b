package app.ui.binding3;

import android.torch.app.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class CameraFragmentBindingImpl extends CameraFragmentBinding {

    public CameraFragmentBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0,
                new ToolbarLayoutBinding(root.findViewById(R.id.toolbar_container), root.findViewById(R.id.toolbar)),
                root.findViewById(R.id.recycler));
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
