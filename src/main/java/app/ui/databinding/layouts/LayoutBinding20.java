package app.ui.databinding.layouts;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.ui.binding2.ViewOnlyBinding;

/** Binding of layout u20 (app.ui.databinding.LayoutBinderMapper, code 20): no code reads a view of it, so it binds just the root. */
public class LayoutBinding20 extends ViewOnlyBinding {

    public LayoutBinding20(@Nullable DataBindingComponent component, @NonNull View root) {
        super(root);
        setRootTag(root);
    }
}
