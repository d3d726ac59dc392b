package ui.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/** Binding of layout pbe, the web page of the search screens (app.history.viewmodel.WebFragment). */
public abstract class WebBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final WebView webView;
    @NonNull
    public final View submitButton;

    public WebBinding(Object component, View root, int localFieldCount, Toolbar toolbar, WebView webView, View submitButton) {
        super(component, root, localFieldCount);
        this.toolbar = toolbar;
        this.webView = webView;
        this.submitButton = submitButton;
    }
}
