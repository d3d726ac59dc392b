package core.ui.view.databinding;

import android.resources.shared.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ViewTitleBarBindingImpl extends ViewTitleBarBinding {

    public ViewTitleBarBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0, root.findViewById(R.id.titleBarLayout), root.findViewById(R.id.backButton),
                root.findViewById(R.id.titleText), root.findViewById(R.id.rightIcon),
                root.findViewById(R.id.rightCircle));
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
