package app.feature.main.databinding;

import android.client.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of layout fragment_listing (app.adapter.observer.ListingFragment): the title, a status text, the list
 * and the banner's container under it.
 */
public abstract class ListBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final FrameLayout container;

    protected ListBinding(Object component, View root, int localFieldCount, TextView titleView, TextView textView,
                          RecyclerView recyclerView, FrameLayout container) {
        super(component, root, localFieldCount);
        this.titleView = titleView;
        this.textView = textView;
        this.recyclerView = recyclerView;
        this.container = container;
    }

    @NonNull
    public static ListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_listing, root, attachToRoot);
    }
}
