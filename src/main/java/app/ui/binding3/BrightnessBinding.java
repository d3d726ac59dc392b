package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.display.brightness.ChangeNoticeView;
import com.client.view.FontScaleView;
import com.telvinix.titlebar.TitleBarView;

/** Binding of the brightness screen (layout rb4, app.display.brightness.BrightnessFragment). */
public abstract class BrightnessBinding extends ViewDataBinding {

    @NonNull
    public final TitleBarView titleBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ChangeNoticeView sliderView;

    @NonNull
    public final FontScaleView overlayView;

    protected BrightnessBinding(Object component, View root, int localFieldCount, TitleBarView titleBar,
                                RecyclerView recyclerView, ChangeNoticeView sliderView, FontScaleView overlayView) {
        super(component, root, localFieldCount);
        this.titleBar = titleBar;
        this.recyclerView = recyclerView;
        this.sliderView = sliderView;
        this.overlayView = overlayView;
    }
}
