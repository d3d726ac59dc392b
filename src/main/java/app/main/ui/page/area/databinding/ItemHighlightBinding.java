package app.main.ui.page.area.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.ui.binding2.ViewOnlyBinding;

/**
 * Binding of a search result row of the area search page (layout item_poi,
 * app.feature.media.picker.ui.album.list.HighlightAdapter): the area's name.
 */
public abstract class ItemHighlightBinding extends ViewOnlyBinding {
    @NonNull
    public final TextView textView;

    protected ItemHighlightBinding(View root, TextView textView) {
        super(root);
        this.textView = textView;
    }
}
