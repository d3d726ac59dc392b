package app.main.lifecycle2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.ui.binding2.ViewOnlyBinding;

/** Binding of layout r5p (app.main.lifecycle2.LayoutBinderMapper): no code reads a view of it, so it binds just the root. */
public class PageBinding extends ViewOnlyBinding {

    public PageBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(root);
        setRootTag(root);
    }
}
