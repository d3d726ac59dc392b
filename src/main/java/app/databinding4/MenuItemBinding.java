package app.databinding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import app.settings.action.MenuFragment;

/**
 * The binding of layout item_menu: one entry of the settings menu (title, summary and the favourite mark).
 */
public abstract class MenuItemBinding extends ListViewModel2 {

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView summaryView;

    @NonNull
    public final ImageView favoriteView;

    @Bindable
    protected MenuFragment.MenuItem mItem;

    protected MenuItemBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
                              TextView titleView, TextView summaryView, ImageView favoriteView) {
        super(bindingComponent, root, localFieldCount, favoriteView);
        this.titleView = titleView;
        this.summaryView = summaryView;
        this.favoriteView = favoriteView;
    }

    public abstract void setItem(@Nullable MenuFragment.MenuItem item);

    @Nullable
    public MenuFragment.MenuItem getItem() {
        return mItem;
    }
}
