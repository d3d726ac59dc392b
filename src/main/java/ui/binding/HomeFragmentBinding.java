package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of layout o56, the home page: two lists, the date and the share and close buttons. */
public abstract class HomeFragmentBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView leftList;

    @NonNull
    public final RecyclerView rightList;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final TextView shareButton;

    @NonNull
    public final TextView shareLabel;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final ImageView closeImage;

    protected HomeFragmentBinding(Object component, View root, int localFieldCount, RecyclerView leftList, RecyclerView rightList, ImageView backImage, TextView shareButton, TextView shareLabel, TextView dateText, ImageView closeImage) {
        super(component, root, localFieldCount);
        this.leftList = leftList;
        this.rightList = rightList;
        this.backImage = backImage;
        this.shareButton = shareButton;
        this.shareLabel = shareLabel;
        this.dateText = dateText;
        this.closeImage = closeImage;
    }
}
