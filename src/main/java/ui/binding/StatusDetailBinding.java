package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of the status detail layout snl: its title, the section shown while the page loads, and the frame that holds the page. */
public abstract class StatusDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView title;
    @NonNull
    public final View section;
    @NonNull
    public final View placeholder;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final FrameLayout container;

    protected StatusDetailBinding(Object component, View root, int localFieldCount, TextView title, View section,
                                  View placeholder, TextView messageText, FrameLayout container) {
        super(component, root, localFieldCount);
        this.title = title;
        this.section = section;
        this.placeholder = placeholder;
        this.messageText = messageText;
        this.container = container;
    }
}
