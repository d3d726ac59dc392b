package app.ui.binding3;

import android.rfvacoy.attvwjuz.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** The binding of layout xg8, the row variant of {@link DialogBinding}: finds its icon and title by id. */
public class DialogRowBindingImpl extends DialogBinding {

    public DialogRowBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0, new Header(null, null), null,
                root.findViewById(R.id.icon), root.findViewById(R.id.title));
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
