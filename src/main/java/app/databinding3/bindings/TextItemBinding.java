package app.databinding3.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout kyx: a text list item: container, title, subtitle, icon and divider.
 */
public abstract class TextItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final View divider;

    public TextItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, TextView title, TextView subtitle, ImageView icon, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.divider = divider;
    }
}
