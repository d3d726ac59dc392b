package ui.binding;

import android.rfvacoy.attvwjuz.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FontScaleDialogBindingImpl extends FontScaleDialogBinding {

    public FontScaleDialogBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0, root.findViewById(R.id.container), root.findViewById(R.id.titleText), root.findViewById(R.id.actionButton), root.findViewById(R.id.seekBar), root.findViewById(R.id.closeButton),
                root.findViewById(R.id.fontSmall), root.findViewById(R.id.fontMedium), root.findViewById(R.id.fontLarge));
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
