package app.databinding5;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.display.brightness.ChangeNoticeView;
import app.ui.binding3.DurationBinding;
import com.client.view.FontScaleView;
import com.telvinix.titlebar.TitleBarView;

/** Binding of the traffic screen (layout r_2): title bar, status text, the two speed labels and the list. */
public abstract class LayoutBindings extends ViewDataBinding {

    @NonNull
    public final TitleBarView titleBar;

    @NonNull
    public final TextView textView;

    @NonNull
    public final DurationBinding speedLayout;

    @NonNull
    public final RecyclerView recyclerView;

    protected LayoutBindings(Object component, View root, int localFieldCount, TitleBarView titleBar,
                             TextView textView, DurationBinding speedLayout, RecyclerView recyclerView) {
        super(component, root, localFieldCount);
        this.titleBar = titleBar;
        this.textView = textView;
        this.speedLayout = speedLayout;
        this.recyclerView = recyclerView;
    }

    /** Binding of the text size screen (layout fragment_font_scale): title bar, scale list, notice footer, scale panel. */
    public abstract static class BrightnessBinding extends ViewDataBinding {

        @NonNull
        public final TitleBarView titleBar;

        @NonNull
        public final RecyclerView recyclerView;

        @NonNull
        public final ChangeNoticeView footer;

        @NonNull
        public final FontScaleView panel;

        protected BrightnessBinding(Object component, View root, int localFieldCount, TitleBarView titleBar,
                                    RecyclerView recyclerView, ChangeNoticeView footer, FontScaleView panel) {
            super(component, root, localFieldCount);
            this.titleBar = titleBar;
            this.recyclerView = recyclerView;
            this.footer = footer;
            this.panel = panel;
        }
    }
}
