/*
 * Abstract data-binding base that holds typed references to a layout's two frames, its root
 * constraint layout and a touch-interceptor view, each assigned once in the constructor.
 */
package app.main.core.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout topFrame;

    @NonNull
    public final FrameLayout bottomFrame;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final View leafTouchInterceptor;

    public LayoutBinding(Object binding, View root, int focusedChild,
                                 FrameLayout topFrame, FrameLayout bottomFrame,
                                 ProgressBar progressBar, ConstraintLayout rootLayout,
                                 View leafTouchInterceptor) {
        // The first three arguments go straight to ViewDataBinding; the final fields below can
        // only be assigned here, before any subclass code runs.
        super(binding, root, focusedChild);

        this.topFrame = topFrame;
        this.bottomFrame = bottomFrame;
        this.rootLayout = rootLayout;
        this.leafTouchInterceptor = leafTouchInterceptor;
    }
}
