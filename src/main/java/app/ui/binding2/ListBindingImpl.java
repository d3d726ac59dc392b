package app.ui.binding2;

import android.gallery.res.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The binding of layout fragment_browse: finds its views by id.
 */
public class ListBindingImpl extends ListBinding {

    public ListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                (TextView) root.findViewById(R.id.browse_title),
                (TextView) root.findViewById(R.id.browse_subtitle),
                (RecyclerView) root.findViewById(R.id.browse_recycler),
                root.findViewById(R.id.browse_button),
                (TextView) root.findViewById(R.id.browse_tap),
                root.findViewById(R.id.browse_progress),
                root.findViewById(R.id.browse_empty),
                root.findViewById(R.id.browse_content),
                root.findViewById(R.id.browse_retry));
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
