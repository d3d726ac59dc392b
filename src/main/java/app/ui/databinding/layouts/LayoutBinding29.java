package app.ui.databinding.layouts;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.ui.binding2.ViewOnlyBinding;

/** Binding of layout qm (app.ui.databinding.LayoutBinderMapper, code 29): no code reads a view of it, so it binds just the root. */
public class LayoutBinding29 extends ViewOnlyBinding {

    public LayoutBinding29(@Nullable DataBindingComponent component, @NonNull View root) {
        super(root);
        setRootTag(root);
    }
}
