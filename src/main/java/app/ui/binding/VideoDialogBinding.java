package app.ui.binding;

import android.rfvacoy.attvwjuz.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of the video dialog (layout dialog_video): the player, the close image and the action button. */
public abstract class VideoDialogBinding extends ViewDataBinding {
    @NonNull
    public final VideoView videoView;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final TextView actionButton;

    protected VideoDialogBinding(Object component, View root, int localFieldCount, VideoView videoView,
                                 ImageView closeImage, TextView actionButton) {
        super(component, root, localFieldCount);
        this.videoView = videoView;
        this.closeImage = closeImage;
        this.actionButton = actionButton;
    }

    @NonNull
    public static VideoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_video, root, attachToRoot);
    }
}
