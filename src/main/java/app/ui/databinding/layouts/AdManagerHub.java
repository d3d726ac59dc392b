package app.ui.databinding.layouts;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.ui.binding2.ViewOnlyBinding;

/** Binding of layout m6_ (app.ui.databinding.LayoutBinderMapper, code 9): no code reads a view of it, so it binds just the root. */
public class AdManagerHub extends ViewOnlyBinding {

    public AdManagerHub(@Nullable DataBindingComponent component, @NonNull View root) {
        super(root);
        setRootTag(root);
    }
}
