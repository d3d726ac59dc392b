package app.ui.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout item_ratio: a key and its ratio (app.ui.adapter3.TextItemAdapter).
 */
public abstract class SimpleItemHolder extends ViewDataBinding {
    @NonNull
    public final TextView keyText;
    @NonNull
    public final TextView ratioText;

    public SimpleItemHolder(Object _bindingComponent, View _root, int _localFieldCount, TextView keyText, TextView ratioText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.keyText = keyText;
        this.ratioText = ratioText;
    }
}
