package app.ui.binding3;

import android.sample.player.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class PlayerBindingImpl extends PlayerBinding {

    public PlayerBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0, root.findViewById(R.id.statusBar), root.findViewById(R.id.leftTab),
                root.findViewById(R.id.rightTab), root.findViewById(R.id.disableButton),
                root.findViewById(R.id.enableButton), root.findViewById(R.id.animationView),
                root.findViewById(R.id.loadingView), root.findViewById(R.id.loadingAnimation),
                root.findViewById(R.id.successAnimation), root.findViewById(R.id.tapAnimation),
                root.findViewById(R.id.statusText), root.findViewById(R.id.percentText),
                root.findViewById(R.id.failureView), root.findViewById(R.id.overlay),
                root.findViewById(R.id.actionButton));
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
