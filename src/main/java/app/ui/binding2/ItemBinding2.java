package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout vh8: one item of a recycle-bin page (app.ui.cards.ItemListAdapter): its thumbnail, its
 * selection mark, the days it has been in the bin, and the divider shown for videos.
 */
public abstract class ItemBinding2 extends ViewDataBinding {
    @NonNull
    public final View cardContainer;
    @NonNull
    public final View cardBackground;
    @NonNull
    public final TextView sizeText;
    @NonNull
    public final ImageView thumbnail;
    @NonNull
    public final View divider;

    public ItemBinding2(Object _bindingComponent, View _root, int _localFieldCount, View cardContainer,
                        View cardBackground, TextView sizeText, ImageView thumbnail, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardContainer = cardContainer;
        this.cardBackground = cardBackground;
        this.sizeText = sizeText;
        this.thumbnail = thumbnail;
        this.divider = divider;
    }
}
