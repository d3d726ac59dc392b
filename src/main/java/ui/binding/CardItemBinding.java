package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of layout fgy (the route screen, com.example.util.RouteActivity): the page container,
 * the picture that opens the ad and the ad's container.
 */
public abstract class CardItemBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView image;

    protected CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adContainer,
                              ConstraintLayout rootLayout, ConstraintLayout container, ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.rootLayout = rootLayout;
        this.container = container;
        this.image = image;
    }
}
