package app.client.shell.main.databinding;

import android.client.shell.R;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.device.coroutine.ReminderViewModel;

/**
 * The binding of layout fragment_info_list: finds its list by id and keeps the view model.
 */
public class ClickContextImpl extends ClickContext {

    public ClickContextImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0, (RecyclerView) root.findViewById(R.id.recycler_view));
        setRootTag(root);
    }

    @Override
    public void setViewModel(@Nullable ReminderViewModel viewModel) {
        mViewModel = viewModel;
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
