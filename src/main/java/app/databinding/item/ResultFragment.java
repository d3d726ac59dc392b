package app.databinding.item;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the area picker page (layout fragment_media_images,
 * app.feature.media.picker.ui.album.list.ImagePickerFragment): the toolbar, the title (the area whose list is shown;
 * its click handler names it textView) and the list.
 */
public abstract class ResultFragment extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView textView;
    @NonNull
    public final RecyclerView recyclerView;

    protected ResultFragment(Object component, View root, int localFieldCount, Toolbar toolbar, TextView titleText,
                             RecyclerView recyclerView) {
        super(component, root, localFieldCount);
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.textView = titleText;
        this.recyclerView = recyclerView;
    }
}
