package app.ui.scan.databinding;

import android.project.app.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The binding of layout rf6: finds its views by id.
 */
public class PanelBindingImpl extends PanelBinding {

    public PanelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                (ImageView) root.findViewById(R.id.report_button),
                (ImageView) root.findViewById(R.id.settings_button),
                new RefreshContainer(root.findViewById(R.id.refresh_button)),
                (ImageView) root.findViewById(R.id.icon_view),
                (TextView) root.findViewById(R.id.title_view),
                (TextView) root.findViewById(R.id.label_view),
                root.findViewById(R.id.loading_view),
                new ContentBinding(root.findViewById(R.id.content_view)),
                (TextView) root.findViewById(R.id.label));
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
