package app.ui.databinding.layouts;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.ui.binding2.ViewOnlyBinding;

/** Binding of layout f4c (app.ui.databinding.LayoutBinderMapper, code 16): no code reads a view of it, so it binds just the root. */
public class PermissionTimer extends ViewOnlyBinding {

    public PermissionTimer(@Nullable DataBindingComponent component, @NonNull View root) {
        super(root);
        setRootTag(root);
    }
}
