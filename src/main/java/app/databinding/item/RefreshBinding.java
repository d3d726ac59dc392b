package app.databinding.item;

import android.rfvacoy.attvwjuz.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout refresh: the weather sheet page (app.sheet.callback.BaseListFragment). Under a pull-to-refresh
 * layout, the content (the header that ModeFragment shows and the container of the region page) with the top and tab
 * bars over it; over all, the dim view and the bottom sheet, and the refresh indicator.
 */
public abstract class RefreshBinding extends ViewDataBinding {
    @NonNull
    public final XSwipeRefreshLayout swipeRefresh;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final FrameLayout header;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final View topBar;
    @NonNull
    public final View tabBar;
    @NonNull
    public final View dimView;
    @NonNull
    public final FrameLayout sheetView;
    @NonNull
    public final RefreshView refreshView;
    @NonNull
    public final ContainerState containerState = new ContainerState();

    public RefreshBinding(Object _bindingComponent, View _root, int _localFieldCount, XSwipeRefreshLayout swipeRefresh,
            LinearLayout contentLayout, FrameLayout header, FrameLayout container, View topBar, View tabBar,
            View dimView, FrameLayout sheetView, RefreshView refreshView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.swipeRefresh = swipeRefresh;
        this.contentLayout = contentLayout;
        this.header = header;
        this.container = container;
        this.topBar = topBar;
        this.tabBar = tabBar;
        this.dimView = dimView;
        this.sheetView = sheetView;
        this.refreshView = refreshView;
    }

    @NonNull
    public static RefreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.refresh, root, attachToRoot);
    }

    /** The refresh indicator: shown while a refresh runs, hidden when it is finished. */
    public static final class RefreshView {
        @NonNull
        public final View view;

        public RefreshView(@NonNull View view) {
            this.view = view;
        }

        public void start() {
            view.setVisibility(View.VISIBLE);
        }

        public void finish() {
            view.setVisibility(View.GONE);
        }
    }

    /** Whether the region page has been put into {@link #container}. */
    public static final class ContainerState {
        public boolean attached;
    }
}
