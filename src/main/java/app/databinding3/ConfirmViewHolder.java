package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout gj1: a news item as a card: title, source url and one image.
 */
public abstract class ConfirmViewHolder extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView urlView;
    @NonNull
    public final ImageView imageView;

    public ConfirmViewHolder(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, TextView urlView, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.urlView = urlView;
        this.imageView = imageView;
    }
}
