package ui.binding;

import android.player.app.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class HomeFragmentBindingImpl extends HomeFragmentBinding {

    public HomeFragmentBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0,
                root.findViewById(R.id.leftList),
                root.findViewById(R.id.rightList),
                root.findViewById(R.id.backImage),
                root.findViewById(R.id.shareButton),
                root.findViewById(R.id.shareLabel),
                root.findViewById(R.id.dateText),
                root.findViewById(R.id.closeImage));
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
