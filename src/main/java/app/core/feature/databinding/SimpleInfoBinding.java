package app.core.feature.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_simple_info: the prompt's title and description (app.ui.fragment.SimpleInfoFragment).
 */
public abstract class SimpleInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView descriptionView;

    public SimpleInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, TextView descriptionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.descriptionView = descriptionView;
    }
}
