/*
 * Abstract binding for a page that holds a WebView, a LinearLayout container and a Button, plus a
 * bindable WebViewModel. The constructor stores the three views handed over by the concrete
 * subclass. Subclasses supply the model through setViewModel.
 */
package app.core.router.module.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.detail.fragment.WebViewModel;

public abstract class WebViewBinding extends ViewDataBinding {
    @NonNull
    public final WebView webView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final Button actionButton;

    @Bindable
    public WebViewModel viewModel;

    public static final int ROOT_INDEX = 0;

    public WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             LinearLayout container, Button actionButton, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.actionButton = actionButton;
        this.webView = webView;
    }

    public abstract void setViewModel(@Nullable WebViewModel model);

}
