package app.client.shell.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.ui.binding2.ViewOnlyBinding;

/** Binding of layout yg0 (app.binding.generated.LayoutBinderMapper): no code reads a view of it, so it binds just the root. */
public class SixBinding extends ViewOnlyBinding {

    public SixBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(root);
        setRootTag(root);
    }
}
