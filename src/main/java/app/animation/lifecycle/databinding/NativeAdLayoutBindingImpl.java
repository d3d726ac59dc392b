package app.animation.lifecycle.databinding;

import android.rfvacoy.attvwjuz.R;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The binding of layout uue: finds its views by id.
 */
public class NativeAdLayoutBindingImpl extends NativeAdLayoutBinding {

    public NativeAdLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                (ImageView) root.findViewById(R.id.icon_view),
                (ImageView) root.findViewById(R.id.logo_view),
                (ImageView) root.findViewById(R.id.close_view),
                (FrameLayout) root.findViewById(R.id.media_container),
                (TextView) root.findViewById(R.id.title_view),
                (TextView) root.findViewById(R.id.desc_view),
                (TextView) root.findViewById(R.id.action_button));
        setRootTag(root);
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
