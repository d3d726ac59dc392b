package app.client.shell.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.ui.binding2.ViewOnlyBinding;

/** Binding of layout wrt (app.binding.generated.LayoutBinderMapper): no code reads a view of it, so it binds just the root. */
public class ReminderSettingsBinding extends ViewOnlyBinding {

    public ReminderSettingsBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(root);
        setRootTag(root);
    }
}
