package app.news.detail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_news: the news screen: its progress and the container of the news widget.
 */
public abstract class FragmentNewsBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final FrameLayout newsContainer;

    public FragmentNewsBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progress, FrameLayout newsContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progress = progress;
        this.newsContainer = newsContainer;
    }
}
