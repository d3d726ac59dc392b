package app.lib.common.binding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.ui.binding2.ViewOnlyBinding;

/** Binding of layout layout_one (app.feature.binding.FeatureBinderMapper): no code reads a view of it, so it binds just the root. */
public class LayoutOneBinding extends ViewOnlyBinding {

    public LayoutOneBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(root);
        setRootTag(root);
    }
}
