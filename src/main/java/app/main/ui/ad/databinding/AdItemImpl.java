package app.main.ui.ad.databinding;

import android.rfvacoy.attvwjuz.R;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The binding of layout ad_native_item: finds its views by id.
 */
public class AdItemImpl extends AdItem {

    public AdItemImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                (FrameLayout) root.findViewById(R.id.media_container),
                (TextView) root.findViewById(R.id.title),
                (TextView) root.findViewById(R.id.action_button),
                (ImageView) root.findViewById(R.id.logo),
                (TextView) root.findViewById(R.id.mark),
                (ImageView) root.findViewById(R.id.close));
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
