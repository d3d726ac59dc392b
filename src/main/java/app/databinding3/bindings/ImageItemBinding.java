package app.databinding3.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout cvf: a list item with an image: container, title, icon and divider.
 */
public abstract class ImageItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView title;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final View divider;

    public ImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, TextView title, ImageView icon, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.title = title;
        this.icon = icon;
        this.divider = divider;
    }
}
