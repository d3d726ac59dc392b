package app.databinding3.list;

import android.client.app.R;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The binding of layout fragment_search: finds its views by id.
 */
public class ListBindingImpl extends ListBinding {

    public ListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.back_button),
                (EditText) root.findViewById(R.id.search_field),
                new SearchHolder(root.findViewById(R.id.search_holder), root.findViewById(R.id.clear_button)),
                (XSwipeRefreshLayout) root.findViewById(R.id.refresh_layout),
                (RecyclerView) root.findViewById(R.id.recycler_view),
                new EmptyLayout(root.findViewById(R.id.empty_layout), root.findViewById(R.id.empty_view)));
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
