package app.ui.binding2;

import android.gallery.res.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of layout fragment_browse: a recycle-bin page's titles, its item grid, the select-all button with its
 * count, and the views shown by whether the page has items.
 */
public abstract class ListBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final View button;
    @NonNull
    public final TextView tapText;
    @NonNull
    public final View progressView;
    @NonNull
    public final View emptyView;
    @NonNull
    public final View contentView;
    @NonNull
    public final View retryView;

    public ListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView,
                       TextView subtitleView, RecyclerView recycler, View button, TextView tapText, View progressView,
                       View emptyView, View contentView, View retryView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.recycler = recycler;
        this.button = button;
        this.tapText = tapText;
        this.progressView = progressView;
        this.emptyView = emptyView;
        this.contentView = contentView;
        this.retryView = retryView;
    }

    @NonNull
    public static ListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_browse, root, attachToRoot);
    }
}
