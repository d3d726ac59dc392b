package app.ui.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout toast_layout: the custom toast's frame and its message (app.ui.toast.ToastHelper).
 */
public abstract class ToastLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ViewGroup rootLayout;
    @NonNull
    public final TextView tvMessage;

    public ToastLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewGroup rootLayout, TextView tvMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.tvMessage = tvMessage;
    }
}
