package app.startup.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.ui.binding2.ViewOnlyBinding;

/** Binding of layout kfd (com.grid.LayoutBinderMapper): no code reads a view of it, so it binds just the root. */
public class ConfigHolder extends ViewOnlyBinding {

    public ConfigHolder(@Nullable DataBindingComponent component, @NonNull View root) {
        super(root);
        setRootTag(root);
    }
}
