package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of the page host layout obv: its title, font button, empty view and the frame that holds the page. */
public abstract class FragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView fontButton;
    @NonNull
    public final View container;
    @NonNull
    public final View emptyView;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final FrameLayout fragmentContainer;

    protected FragmentBinding(Object component, View root, int localFieldCount, TextView title, TextView fontButton,
                              View container, View emptyView, TextView errorText, FrameLayout fragmentContainer) {
        super(component, root, localFieldCount);
        this.title = title;
        this.fontButton = fontButton;
        this.container = container;
        this.emptyView = emptyView;
        this.errorText = errorText;
        this.fragmentContainer = fragmentContainer;
    }
}
