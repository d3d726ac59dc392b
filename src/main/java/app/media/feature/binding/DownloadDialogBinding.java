package app.media.feature.binding;

import android.client.res.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout dialog_download: the download dialog's size text, download button and close image.
 */
public abstract class DownloadDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final TextView sizeText;
    @NonNull
    public final Button dismissButton;

    public DownloadDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeImage,
                                 TextView sizeText, Button dismissButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImage = closeImage;
        this.sizeText = sizeText;
        this.dismissButton = dismissButton;
    }

    @NonNull
    public static DownloadDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_download, root, attachToRoot);
    }
}
