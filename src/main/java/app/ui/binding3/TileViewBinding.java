package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of a grid tile (layout f4c): its background, icon and title. */
public abstract class TileViewBinding extends ViewDataBinding {

    @NonNull
    public final View background;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    protected TileViewBinding(Object component, View root, int localFieldCount,
                              View background, ImageView icon, TextView title) {
        super(component, root, localFieldCount);
        this.background = background;
        this.icon = icon;
        this.title = title;
    }
}
