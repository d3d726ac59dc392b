package app.core.feature.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_content_detail: the prompt's title and description over its ad slot
 * (app.ui.fragment.ContentDetailFragment).
 */
public abstract class ContentDetailBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView descriptionView;

    public ContentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adContainer,
                                TextView titleView, TextView descriptionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
    }
}
