package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout item_ledger_entry: a ledger entry: its icon, name and amount (app.ui.adapter3.SelectableItemAdapter).
 */
public abstract class ItemViewHolder extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView amountText;

    public ItemViewHolder(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, TextView nameText, TextView amountText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.nameText = nameText;
        this.amountText = amountText;
    }
}
