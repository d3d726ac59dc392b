package app.main.ui.ad.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout text_item: a native ad as a text row: title, action button, media, logo, ad mark and close button.
 */
public abstract class TextItemBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout mediaContainer;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView actionButton;
    @NonNull
    public final ImageView logo;
    @NonNull
    public final TextView mark;
    @NonNull
    public final ImageView close;

    public TextItemBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout mediaContainer, TextView title, TextView actionButton, ImageView logo, TextView mark, ImageView close) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mediaContainer = mediaContainer;
        this.title = title;
        this.actionButton = actionButton;
        this.logo = logo;
        this.mark = mark;
        this.close = close;
    }
}
