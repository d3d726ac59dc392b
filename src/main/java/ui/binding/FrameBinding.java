/*
 * Abstract binding base that passes its binding component, root view and local field count to
 * ViewDataBinding and keeps the given FrameLayout as frameRoot.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameRoot;
    
    public FrameBinding(Object mediaplay, View el, int id, FrameLayout frame) {
        super(mediaplay, el, id);
        this.frameRoot = frame;
    }
}
