package app.startup.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.ui.binding2.ViewOnlyBinding;

/**
 * Binding of layout uue (com.grid.LayoutBinderMapper): it binds just the root. The app's DataBindingUtil asks
 * app.animation.lifecycle.databinding.AnimationBinderMapper first, which binds uue's views for the native ad template.
 */
public class ConditionCheck extends ViewOnlyBinding {

    public ConditionCheck(@Nullable DataBindingComponent component, @NonNull View root) {
        super(root);
        setRootTag(root);
    }
}
