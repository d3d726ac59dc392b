package app.core.ui.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of the font-scale picker (layout view_font_scale, inflated by com.client.view.FontScaleView). */
public abstract class FontScaleBinding extends ViewDataBinding {

    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final TextView percentText;

    @NonNull
    public final View actionButton;

    @NonNull
    public final View deselectButton;

    protected FontScaleBinding(Object component, View root, int localFieldCount, SeekBar seekBar,
                               TextView percentText, View actionButton, View deselectButton) {
        super(component, root, localFieldCount);
        this.seekBar = seekBar;
        this.percentText = percentText;
        this.actionButton = actionButton;
        this.deselectButton = deselectButton;
    }
}
