package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;

/** Binding of layout yv_: a title row. */
public abstract class TitleItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    public TitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }
}
