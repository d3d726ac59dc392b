package app.databinding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of a menu row's binding: {@link #view} is the row, whose background shows the member state, and
 * {@link #target} the mark whose background shows the favourite flag.
 */
public abstract class ListViewModel2 extends ViewDataBinding {

    @NonNull
    public final View view;

    @NonNull
    public final View target;

    protected ListViewModel2(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
                             @NonNull View target) {
        super(bindingComponent, root, localFieldCount);
        this.view = root;
        this.target = target;
    }
}
