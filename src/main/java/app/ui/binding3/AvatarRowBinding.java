package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of a traffic list row (layout qm): icon, name and the two counters. */
public abstract class AvatarRowBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView spanText;

    @NonNull
    public final TextView endText;

    protected AvatarRowBinding(Object component, View root, int localFieldCount, ImageView avatar,
                               TextView nameText, TextView spanText, TextView endText) {
        super(component, root, localFieldCount);
        this.avatar = avatar;
        this.nameText = nameText;
        this.spanText = spanText;
        this.endText = endText;
    }
}
