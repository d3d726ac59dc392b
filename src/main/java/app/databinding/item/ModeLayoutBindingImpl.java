package app.databinding.item;

import android.rfvacoy.attvwjuz.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The binding of layout mode_layout: finds its views by id.
 */
public class ModeLayoutBindingImpl extends ModeLayoutBinding {

    public ModeLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.mode_layout),
                (ImageView) root.findViewById(R.id.mode_icon),
                (TextView) root.findViewById(R.id.title_text),
                (TextView) root.findViewById(R.id.address_text),
                (ImageView) root.findViewById(R.id.settings_button),
                (ImageView) root.findViewById(R.id.feedback_button),
                (ImageView) root.findViewById(R.id.qr_button),
                root.findViewById(R.id.login_button),
                new ErrorLayout(root.findViewById(R.id.retry_button)),
                new RefreshContent(root.findViewById(R.id.layout_refresh)));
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
