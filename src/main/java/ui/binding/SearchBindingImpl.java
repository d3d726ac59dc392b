package ui.binding;

import android.rfvacoy.attvwjuz.R;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.history.viewmodel.HistoryViewModel;

/** Binds the search input both ways to the view model's query. */
public class SearchBindingImpl extends SearchBinding implements TextWatcher {

    public SearchBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0, root.findViewById(R.id.searchInput), root.findViewById(R.id.historyButton),
                root.findViewById(R.id.submitButton), root.findViewById(R.id.clearButton),
                root.findViewById(R.id.recyclerView));
        setRootTag(root);
        searchInput.addTextChangedListener(this);
    }

    @Override
    public void setViewModel(@Nullable HistoryViewModel viewModel) {
        mViewModel = viewModel;
        executeBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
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
    protected void executeBindings() {
        if (mViewModel == null) return;
        CharSequence query = mViewModel.getQuery().getValue();
        if (query != null && !query.toString().contentEquals(searchInput.getText())) {
            searchInput.setText(query);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (mViewModel != null) mViewModel.getQuery().setValue(s.toString());
    }
}
