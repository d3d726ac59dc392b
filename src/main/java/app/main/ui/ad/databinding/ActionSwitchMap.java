package app.main.ui.ad.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout ad_secondary_item: a native ad in a list that is only its media.
 */
public abstract class ActionSwitchMap extends ViewDataBinding {
    @NonNull
    public final FrameLayout mediaContainer;

    public ActionSwitchMap(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout mediaContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mediaContainer = mediaContainer;
    }
}
