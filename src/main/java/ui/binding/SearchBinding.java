package ui.binding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.history.viewmodel.HistoryViewModel;

/** Binding of layout uw3, the search screen (app.history.viewmodel.ItemListFragment). */
public abstract class SearchBinding extends ViewDataBinding {
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final View historyButton;
    @NonNull
    public final View submitButton;
    @NonNull
    public final View clearButton;
    @NonNull
    public final RecyclerView recyclerView;

    @Nullable
    protected HistoryViewModel mViewModel;

    public SearchBinding(Object component, View root, int localFieldCount, EditText searchInput, View historyButton,
                         View submitButton, View clearButton, RecyclerView recyclerView) {
        super(component, root, localFieldCount);
        this.searchInput = searchInput;
        this.historyButton = historyButton;
        this.submitButton = submitButton;
        this.clearButton = clearButton;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable HistoryViewModel viewModel);

    @Nullable
    public HistoryViewModel getViewModel() {
        return mViewModel;
    }
}
