package app.databinding4;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment: the loader page (app.ui.dialog.loader.BaseScreenFragment): the container of the loaded
 * page, and over it the loading panel (progress bar and message).
 */
public abstract class FragmentBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final View loading;
    @NonNull
    public final View loadingLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView messageText;

    public FragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container,
            View loading, View loadingLayout, ProgressBar progressBar, TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.loading = loading;
        this.loadingLayout = loadingLayout;
        this.progressBar = progressBar;
        this.messageText = messageText;
    }
}
