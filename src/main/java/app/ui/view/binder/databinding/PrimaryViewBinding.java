package app.ui.view.binder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.ui.binding2.ViewOnlyBinding;

/** Binding of layout primary_view (ui.view.binder.ViewDataBinderMapper): no code reads a view of it, so it binds just the root. */
public class PrimaryViewBinding extends ViewOnlyBinding {

    public PrimaryViewBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(root);
        setRootTag(root);
    }
}
