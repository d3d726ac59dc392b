package app.ui.databinding.layouts;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.ui.binding2.ViewOnlyBinding;

/** Binding of layout yg4 (app.ui.databinding.LayoutBinderMapper, code 12): no code reads a view of it, so it binds just the root. */
public class LayoutBinding12 extends ViewOnlyBinding {

    public LayoutBinding12(@Nullable DataBindingComponent component, @NonNull View root) {
        super(root);
        setRootTag(root);
    }
}
