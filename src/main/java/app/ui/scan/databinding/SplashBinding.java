package app.ui.scan.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of layout fragment_splash (app.ui.home.SplashFragment): the blurred card that opens the privacy dialog, the
 * loading and progress views, the day list and the icon and hint that open the dialog too.
 */
public abstract class SplashBinding extends ViewDataBinding {
    @NonNull
    public final ImageView clickArea;
    @NonNull
    public final View loadingView;
    @NonNull
    public final View progressView;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final View iconImage;
    @NonNull
    public final View hintText;

    public SplashBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView clickArea,
            View loadingView, View progressView, RecyclerView listView, View iconImage, View hintText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clickArea = clickArea;
        this.loadingView = loadingView;
        this.progressView = progressView;
        this.listView = listView;
        this.iconImage = iconImage;
        this.hintText = hintText;
    }
}
