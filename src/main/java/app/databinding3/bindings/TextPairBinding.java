package app.databinding3.bindings;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout l_k: a plain-text news item: name, title and url.
 */
public abstract class TextPairBinding extends ViewDataBinding {
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView urlView;

    public TextPairBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView nameView, TextView titleView, TextView urlView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameView = nameView;
        this.titleView = titleView;
        this.urlView = urlView;
    }
}
