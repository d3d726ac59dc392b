package app.core.feature.browser.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the web page screen (layout ch8): the header (back, title, reload), the progress bar, the page,
 * the ad container, and the two included parts (the status layout's loading view, the content's progress).
 */
public abstract class ActivityWebBinding extends ViewDataBinding {
    @NonNull
    public final View backButton;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final WebContent content;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final View reloadButton;
    @NonNull
    public final WebStatusLayout statusLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final WebView webView;

    public ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount, View backButton,
                              FrameLayout container, WebContent content, ProgressBar progressBar, View reloadButton,
                              WebStatusLayout statusLayout, TextView titleText, TextView titleView, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.container = container;
        this.content = content;
        this.progressBar = progressBar;
        this.reloadButton = reloadButton;
        this.statusLayout = statusLayout;
        this.titleText = titleText;
        this.titleView = titleView;
        this.webView = webView;
    }

    /** The included content part: its progress indicator. */
    public static final class WebContent {
        @NonNull
        public final View progress;

        public WebContent(@NonNull View progress) {
            this.progress = progress;
        }
    }

    /** The included status layout: its loading view. */
    public static final class WebStatusLayout {
        @NonNull
        public final View loadingView;

        public WebStatusLayout(@NonNull View loadingView) {
            this.loadingView = loadingView;
        }
    }
}
