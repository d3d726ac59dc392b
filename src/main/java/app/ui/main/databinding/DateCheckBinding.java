package app.ui.main.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout date_check: the date check's date text, its calendar switch (check box), the picker's
 * container, and its cancel (prev) and confirm (next) buttons.
 */
public abstract class DateCheckBinding extends ViewDataBinding {
    @NonNull
    public final TextView dateText;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final View prevButton;
    @NonNull
    public final View nextButton;

    public DateCheckBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView dateText,
            CheckBox checkBox, FrameLayout container, View prevButton, View nextButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateText = dateText;
        this.checkBox = checkBox;
        this.container = container;
        this.prevButton = prevButton;
        this.nextButton = nextButton;
    }
}
