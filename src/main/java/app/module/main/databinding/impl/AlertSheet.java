package app.module.main.databinding.impl;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.ui.binding2.ViewOnlyBinding;

/** Binding of layout alert_sheet (app.databinding3.LayoutDataBinderMapper): no code reads a view of it, so it binds just the root. */
public class AlertSheet extends ViewOnlyBinding {

    public AlertSheet(@Nullable DataBindingComponent component, @NonNull View root) {
        super(root);
        setRootTag(root);
    }
}
