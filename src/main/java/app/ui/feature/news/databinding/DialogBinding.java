package app.ui.feature.news.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout b3h: an author card: name, avatar, badge, title, tag, cover, follow button and close arrow.
 */
public abstract class DialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final View badge;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView tagText;
    @NonNull
    public final ImageView cover;
    @NonNull
    public final TextView followButton;
    @NonNull
    public final ImageView arrow;

    public DialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView nameText, ImageView avatar, View badge, TextView titleText, TextView tagText, ImageView cover, TextView followButton, ImageView arrow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.avatar = avatar;
        this.badge = badge;
        this.titleText = titleText;
        this.tagText = tagText;
        this.cover = cover;
        this.followButton = followButton;
        this.arrow = arrow;
    }
}
