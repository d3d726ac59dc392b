package app.tabs.ui.navigation.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BadgeBinding extends ViewDataBinding {
    @NonNull
    public final TextView count;
    @NonNull
    public final View dot;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView title;

    public BadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                        TextView count, View dot, ImageView icon, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.count = count;
        this.dot = dot;
        this.icon = icon;
        this.title = title;
    }
}
