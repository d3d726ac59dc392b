package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.ui.binding2.ViewOnlyBinding;

/** Binding of layout code 55 (app.core.databinding.LayoutBinderMapper): no code reads a view of it, so it binds just the root. */
public class LayoutBinding55 extends ViewOnlyBinding {

    public LayoutBinding55(@Nullable DataBindingComponent component, @NonNull View root) {
        super(root);
        setRootTag(root);
    }
}
