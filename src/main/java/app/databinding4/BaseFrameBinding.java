/*
 * Abstract ViewDataBinding base for a frame-based layout. Its constructor forwards only the
 * binding component, root view and local field count to ViewDataBinding, and FrameBinding extends
 * it.
 */
package app.databinding4;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class BaseFrameBinding extends ViewDataBinding  {
    public BaseFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               FrameLayout frameLayoutPopup, FrameLayout contentContainer,
                               ProgressBar loadingView, View dialogBackgroundView) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
