package app.ui.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of layout g_e: one day of the ledger chart: its total, its caption and the list of its entries
 * (app.ui.adapter3.WeekdayListProvider).
 */
public abstract class ChartRowBinding extends ViewDataBinding {
    @NonNull
    public final TextView total;
    @NonNull
    public final TextView caption;
    @NonNull
    public final RecyclerView recycler;

    public ChartRowBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView total, TextView caption, RecyclerView recycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.total = total;
        this.caption = caption;
        this.recycler = recycler;
    }
}
