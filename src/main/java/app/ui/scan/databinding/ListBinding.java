package app.ui.scan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of layout fragment_record_list (app.ui.home.RecordListFragment): its title and action views and the list. */
public abstract class ListBinding extends ViewDataBinding {
    @NonNull
    public final View titleView;
    @NonNull
    public final View actionView;
    @NonNull
    public final RecyclerView recyclerView;

    public ListBinding(Object _bindingComponent, View _root, int _localFieldCount, View titleView, View actionView,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.actionView = actionView;
        this.recyclerView = recyclerView;
    }
}
