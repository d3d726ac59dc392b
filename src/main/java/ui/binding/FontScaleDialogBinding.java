package ui.binding;

import android.rfvacoy.attvwjuz.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of the font size dialog (layout dialog_font_scale): title, preview container, seek bar and buttons. */
public abstract class FontScaleDialogBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView actionButton;

    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final ImageView closeButton;

    /** The size labels under the seek bar: small, medium, large (the selected one marks the level). */
    @NonNull
    public final TextView fontSmall;

    @NonNull
    public final TextView fontMedium;

    @NonNull
    public final TextView fontLarge;

    protected FontScaleDialogBinding(Object component, View root, int localFieldCount, FrameLayout container,
                                     TextView titleText, TextView actionButton, SeekBar seekBar, ImageView closeButton,
                                     TextView fontSmall, TextView fontMedium, TextView fontLarge) {
        super(component, root, localFieldCount);
        this.container = container;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.seekBar = seekBar;
        this.closeButton = closeButton;
        this.fontSmall = fontSmall;
        this.fontMedium = fontMedium;
        this.fontLarge = fontLarge;
    }

    @NonNull
    public static FontScaleDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_font_scale, root, attachToRoot);
    }
}
