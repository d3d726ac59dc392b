package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of layout item_summary, a row of the region summary list (app.search.filter.CardAdapter, SummaryAdapter). */
public abstract class ItemSummaryBinding extends ViewDataBinding {
    @NonNull
    public final TextView cityView;
    @NonNull
    public final TextView addSureView;
    @NonNull
    public final TextView doubtView;
    @NonNull
    public final TextView sureView;
    @NonNull
    public final TextView labelView;

    public ItemSummaryBinding(Object component, View root, int localFieldCount,
            TextView cityView,
            TextView addSureView,
            TextView doubtView,
            TextView sureView,
            TextView labelView) {
        super(component, root, localFieldCount);
        this.cityView = cityView;
        this.addSureView = addSureView;
        this.doubtView = doubtView;
        this.sureView = sureView;
        this.labelView = labelView;
    }
}
