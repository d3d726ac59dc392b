package app.ui.databinding.layouts;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.ui.binding2.ViewOnlyBinding;

/** Binding of layout unv (app.ui.databinding.LayoutBinderMapper, code 47): no code reads a view of it, so it binds just the root. */
public class LayoutBinding47 extends ViewOnlyBinding {

    public LayoutBinding47(@Nullable DataBindingComponent component, @NonNull View root) {
        super(root);
        setRootTag(root);
    }
}
