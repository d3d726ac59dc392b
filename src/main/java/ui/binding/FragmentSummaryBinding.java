package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of layout fragment_clear_cache, the clear-cache page (ClearCacheFragment reads it as ClearCacheBinding): header, cards, buttons and ad container. */
public abstract class FragmentSummaryBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final TextView clearButton;

    @NonNull
    public final TextView actionView;

    @NonNull
    public final ImageView actionImage;

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView cover;

    @NonNull
    public final ImageView avatar;

    protected FragmentSummaryBinding(Object component, View root, int localFieldCount, RecyclerView recyclerView, ImageView closeImage, TextView clearButton, TextView actionView, ImageView actionImage, FrameLayout adContainer, TextView title, ImageView cover, ImageView avatar) {
        super(component, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.closeImage = closeImage;
        this.clearButton = clearButton;
        this.actionView = actionView;
        this.actionImage = actionImage;
        this.adContainer = adContainer;
        this.title = title;
        this.cover = cover;
        this.avatar = avatar;
    }
}
