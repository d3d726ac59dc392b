package core.ui.view.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/** Binding of the title bar view (layout view_title_bar): back button, title, right icon and its dot. */
public abstract class ViewTitleBarBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout titleBarLayout;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final View rightCircle;

    protected ViewTitleBarBinding(Object component, View root, int localFieldCount, ConstraintLayout titleBarLayout,
                                  ImageView backButton, TextView titleText, ImageView rightIcon, View rightCircle) {
        super(component, root, localFieldCount);
        this.titleBarLayout = titleBarLayout;
        this.backButton = backButton;
        this.titleText = titleText;
        this.rightIcon = rightIcon;
        this.rightCircle = rightCircle;
    }
}
