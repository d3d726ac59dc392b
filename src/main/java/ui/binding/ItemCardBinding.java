package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of layout item_clear_cache, a card of the clear-cache page. */
public abstract class ItemCardBinding extends ViewDataBinding {

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final ImageView icon;

    protected ItemCardBinding(Object component, View root, int localFieldCount, ImageView image, TextView title, TextView subtitle, ImageView icon) {
        super(component, root, localFieldCount);
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
    }
}
