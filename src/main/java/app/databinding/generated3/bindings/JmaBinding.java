package app.databinding.generated3.bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.ui.binding2.ViewOnlyBinding;

/** Binding of layout jma (app.databinding.generated3.AppDataBinderMapper): no code reads a view of it, so it binds just the root. */
public class JmaBinding extends ViewOnlyBinding {

    public JmaBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(root);
        setRootTag(root);
    }
}
