package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of layout ftf, the video splash page: the video, the close image and the share button. */
public abstract class PlayerBinding extends ViewDataBinding {

    @NonNull
    public final VideoView videoView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView button;

    protected PlayerBinding(Object component, View root, int localFieldCount, VideoView videoView, ImageView imageView, TextView button) {
        super(component, root, localFieldCount);
        this.videoView = videoView;
        this.imageView = imageView;
        this.button = button;
    }
}
