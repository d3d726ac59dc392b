package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.cache.parcel.ItemSelection;

/**
 * Binding of a thumbnail row (layout yg4, app.ui.adapter4.ThumbnailItemAdapter): the clickable thumb with the icon,
 * the title, the badge and the size, bound to its {@link ItemSelection}.
 */
public abstract class ThumbnailBinding extends ViewDataBinding {
    @NonNull
    public final View thumb;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView badge;

    @NonNull
    public final TextView size;

    /** The entry the row shows (set by {@link #bind}). */
    @Nullable
    protected ItemSelection item;

    protected ThumbnailBinding(Object component, View root, int localFieldCount, View thumb, ImageView icon,
                               TextView title, TextView badge, TextView size) {
        super(component, root, localFieldCount);
        this.thumb = thumb;
        this.icon = icon;
        this.title = title;
        this.badge = badge;
        this.size = size;
    }

    /** Binds the row to {@code item}. */
    public void bind(@Nullable ItemSelection item) {
        this.item = item;
    }

    @Nullable
    public ItemSelection getItem() {
        return item;
    }
}
