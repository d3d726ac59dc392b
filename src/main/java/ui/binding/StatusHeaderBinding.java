package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of the timer hint header (layout ijo): the time left and the warning line. */
public abstract class StatusHeaderBinding extends ViewDataBinding {
    @NonNull
    public final TextView lastTimeText;

    @NonNull
    public final TextView warnText;

    protected StatusHeaderBinding(Object component, View root, int localFieldCount, TextView lastTimeText, TextView warnText) {
        super(component, root, localFieldCount);
        this.lastTimeText = lastTimeText;
        this.warnText = warnText;
    }
}
