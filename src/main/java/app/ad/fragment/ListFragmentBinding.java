package app.ad.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of layout list_fragment: a news list under a refresh layout, with its empty state (layout list_empty).
 */
public abstract class ListFragmentBinding extends ViewDataBinding {
    @NonNull
    public final XSwipeRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final EmptyLayout emptyLayout;

    public ListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               XSwipeRefreshLayout refreshLayout, RecyclerView recyclerView, EmptyLayout emptyLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.emptyLayout = emptyLayout;
    }

    /** The included empty state: a tap on its view reloads the list. */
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
