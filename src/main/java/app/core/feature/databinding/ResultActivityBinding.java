package app.core.feature.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ResultActivityBinding extends ViewDataBinding {
    @NonNull
    public final TextView backButton;
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final TextView messageView;

    public ResultActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 TextView backButton, ImageView closeImage, FrameLayout fragmentContainer,
                                 TextView messageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.closeImage = closeImage;
        this.fragmentContainer = fragmentContainer;
        this.messageView = messageView;
    }
}
