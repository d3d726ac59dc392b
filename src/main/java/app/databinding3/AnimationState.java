package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout ukn: a news item with a large image: title, image and source url.
 */
public abstract class AnimationState extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView urlView;

    public AnimationState(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, ImageView imageView, TextView urlView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.imageView = imageView;
        this.urlView = urlView;
    }
}
