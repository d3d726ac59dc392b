package app.databinding.main.core.layouts.item;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.ui.binding2.ViewOnlyBinding;

/** Binding of layout layout_binding39 (app.databinding2.GeneratedDataBinderMapper): no code reads a view of it, so it binds just the root. */
public class LayoutBinding39 extends ViewOnlyBinding {

    public LayoutBinding39(@Nullable DataBindingComponent component, @NonNull View root) {
        super(root);
        setRootTag(root);
    }
}
