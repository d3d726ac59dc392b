package app.startup;

import android.rfvacoy.attvwjuz.R;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The binding of layout fragment_app_info: finds its views by id.
 */
public class AppInfoBindingImpl extends AppInfoBinding {

    public AppInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                (ImageView) root.findViewById(R.id.icon),
                (TextView) root.findViewById(R.id.category_view),
                (TextView) root.findViewById(R.id.description2_view),
                (TextView) root.findViewById(R.id.install_button),
                (FrameLayout) root.findViewById(R.id.banner_container),
                (FrameLayout) root.findViewById(R.id.native_container));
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
