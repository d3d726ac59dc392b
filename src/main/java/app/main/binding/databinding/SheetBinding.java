package app.main.binding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.ui.binding2.ViewOnlyBinding;

/** Binding of layout sheet (app.main.binding.BindingMapper): no code reads a view of it, so it binds just the root. */
public class SheetBinding extends ViewOnlyBinding {

    public SheetBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(root);
        setRootTag(root);
    }
}
