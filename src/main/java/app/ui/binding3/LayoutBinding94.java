package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.ui.binding2.ViewOnlyBinding;

/** Binding of layout code 94 (app.core.databinding.LayoutBinderMapper): no code reads a view of it, so it binds just the root. */
public class LayoutBinding94 extends ViewOnlyBinding {

    public LayoutBinding94(@Nullable DataBindingComponent component, @NonNull View root) {
        super(root);
        setRootTag(root);
    }
}
