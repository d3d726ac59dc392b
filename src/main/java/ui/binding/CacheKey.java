package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of layout m66, a row of the home page's left list: a range and a description. */
public abstract class CacheKey extends ViewDataBinding {

    @NonNull
    public final TextView range;

    @NonNull
    public final TextView description;

    protected CacheKey(Object component, View root, int localFieldCount, TextView range, TextView description) {
        super(component, root, localFieldCount);
        this.range = range;
        this.description = description;
    }
}
