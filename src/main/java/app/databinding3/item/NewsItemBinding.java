package app.databinding3.item;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout item_news: a news item with three images: title, source and the images' row.
 */
public abstract class NewsItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView sourceView;
    @NonNull
    public final ViewGroup imagesContainer;
    @NonNull
    public final ImageView image1;
    @NonNull
    public final ImageView image2;
    @NonNull
    public final ImageView image3;

    public NewsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, TextView sourceView, ViewGroup imagesContainer, ImageView image1, ImageView image2, ImageView image3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.sourceView = sourceView;
        this.imagesContainer = imagesContainer;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
    }
}
