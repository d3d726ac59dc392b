package app.ui.feature.news.databinding;

import android.rfvacoy.attvwjuz.R;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The binding of layout b3h: finds its views by id.
 */
public class DialogBindingImpl extends DialogBinding {

    public DialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                (TextView) root.findViewById(R.id.name_text),
                (ImageView) root.findViewById(R.id.avatar),
                root.findViewById(R.id.badge),
                (TextView) root.findViewById(R.id.title_text),
                (TextView) root.findViewById(R.id.tag_text),
                (ImageView) root.findViewById(R.id.cover),
                (TextView) root.findViewById(R.id.follow_button),
                (ImageView) root.findViewById(R.id.arrow));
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
