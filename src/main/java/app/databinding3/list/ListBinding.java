package app.databinding3.list;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of layout fragment_search: the search field with its back and clear buttons over a result list under a
 * refresh layout, and the list's empty state (layout list_empty).
 */
public abstract class ListBinding extends ViewDataBinding {
    @NonNull
    public final View backButton;
    @NonNull
    public final EditText searchField;
    @NonNull
    public final SearchHolder searchHolder;
    @NonNull
    public final XSwipeRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final EmptyLayout emptyLayout;

    public ListBinding(Object _bindingComponent, View _root, int _localFieldCount, View backButton,
                       EditText searchField, SearchHolder searchHolder, XSwipeRefreshLayout refreshLayout,
                       RecyclerView recyclerView, EmptyLayout emptyLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.searchField = searchField;
        this.searchHolder = searchHolder;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.emptyLayout = emptyLayout;
    }

    /** The box around the search field: its clear button. */
    public static final class SearchHolder {
        @NonNull
        public final View root;
        @NonNull
        public final View clearButton;

        public SearchHolder(View root, View clearButton) {
            this.root = root;
            this.clearButton = clearButton;
        }
    }

    /** The included empty state of the list. */
    public static final class EmptyLayout {
        @NonNull
        public final View root;
        @NonNull
        public final View emptyView;

        public EmptyLayout(View root, View emptyView) {
            this.root = root;
            this.emptyView = emptyView;
        }
    }
}
