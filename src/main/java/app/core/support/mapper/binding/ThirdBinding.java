package app.core.support.mapper.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.ui.binding2.ViewOnlyBinding;

/** Binding of layout third (app.core.support.mapper.LayoutBinderMapper): no code reads a view of it, so it binds just the root. */
public class ThirdBinding extends ViewOnlyBinding {

    public ThirdBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(root);
        setRootTag(root);
    }
}
