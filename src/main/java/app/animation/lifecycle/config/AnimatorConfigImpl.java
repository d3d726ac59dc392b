package app.animation.lifecycle.config;

import android.rfvacoy.attvwjuz.R;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The binding of layout splash_animation: finds its views by id and keeps the delayed variable.
 */
public class AnimatorConfigImpl extends AnimatorConfig {

    public AnimatorConfigImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0, (ImageView) root.findViewById(R.id.image_view));
        setRootTag(root);
    }

    @Override
    public void setDelayed(boolean delayed) {
        mDelayed = delayed;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
