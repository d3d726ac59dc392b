package app.client.shell.main.databinding;

import android.client.shell.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of layout debug_panel: the debug panel: its top bar, the switch that turns the panel's checks on and its list.
 */
public abstract class DebugPanelBinding extends ViewDataBinding {
    @NonNull
    public final View topBar;
    @NonNull
    public final CompoundButton enableSwitch;
    @NonNull
    public final RecyclerView recyclerView;

    public DebugPanelBinding(Object _bindingComponent, View _root, int _localFieldCount, View topBar, CompoundButton enableSwitch, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topBar = topBar;
        this.enableSwitch = enableSwitch;
        this.recyclerView = recyclerView;
    }

    /** The switch, under the name the device settings screen gives it. */
    @NonNull
    public CompoundButton getSwitchEnabled() {
        return enableSwitch;
    }

    @NonNull
    public static DebugPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.debug_panel, root, attachToRoot);
    }
}
