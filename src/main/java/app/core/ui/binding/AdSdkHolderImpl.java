package app.core.ui.binding;

import android.launcher.app.R;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The binding of layout native_ad_view: finds its views by id.
 */
public class AdSdkHolderImpl extends AdSdkHolder {

    public AdSdkHolderImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                (ViewGroup) root.findViewById(R.id.media_view),
                (ImageView) root.findViewById(R.id.icon_view),
                (TextView) root.findViewById(R.id.title_view),
                (TextView) root.findViewById(R.id.desc_view),
                (ImageView) root.findViewById(R.id.logo_view),
                root.findViewById(R.id.close_button));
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
