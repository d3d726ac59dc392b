package app.databinding.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the places screen (layout fragment_selectable_list,
 * app.feature.media.picker.ui.album.list.SelectableListFragment): close button, list and placeholder.
 */
public abstract class SelectableListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final TextView placeholder;

    protected SelectableListBinding(Object component, View root, int localFieldCount, ImageView closeButton,
                                    RecyclerView list, TextView placeholder) {
        super(component, root, localFieldCount);
        this.closeButton = closeButton;
        this.list = list;
        this.placeholder = placeholder;
    }
}
