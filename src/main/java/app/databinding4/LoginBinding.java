package app.databinding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.ui.binding2.ViewOnlyBinding;

/** Binding of layout mdi (app.main.lifecycle2.LayoutBinderMapper): no code reads a view of it, so it binds just the root. */
public class LoginBinding extends ViewOnlyBinding {

    public LoginBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(root);
        setRootTag(root);
    }
}
