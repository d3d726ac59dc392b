package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.ui.binding2.ViewOnlyBinding;

/** Binding of layout list_empty (app.databinding.generated.LayoutBinderMapper): no code reads a view of it, so it binds just the root. */
public class ListEmptyBinding extends ViewOnlyBinding {

    public ListEmptyBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(root);
        setRootTag(root);
    }
}
