package app.databinding5;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding3.DurationBinding;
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
}
