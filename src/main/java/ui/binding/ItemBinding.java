package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.history.viewmodel.ItemModel;

/** Binding of layout yhn, a hot word of the search screen (app.history.viewmodel.ItemAdapter). */
public abstract class ItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;

    @Nullable
    protected ItemModel mItem;

    public ItemBinding(Object component, View root, int localFieldCount, TextView textView) {
        super(component, root, localFieldCount);
        this.textView = textView;
    }

    public abstract void setItem(@Nullable ItemModel item);

    @Nullable
    public ItemModel getItem() {
        return mItem;
    }
}
