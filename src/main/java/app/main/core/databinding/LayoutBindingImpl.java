package app.main.core.databinding;

import android.hostapp.res.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding of layout fullscreen_loader: a frame for the ad, a frame for the text under it, a progress bar
 * and a view over them all that takes the touches until the ad shows.
 */
public class LayoutBindingImpl extends LayoutBinding {

    public LayoutBindingImpl(@NonNull View root) {
        super(null, root, 0,
                root.findViewById(R.id.top_frame),
                root.findViewById(R.id.bottom_frame),
                root.findViewById(R.id.progress_bar),
                root.findViewById(R.id.root_layout),
                root.findViewById(R.id.leaf_touch_interceptor));
        setRootTag(root);
    }

    @NonNull
    public static LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return new LayoutBindingImpl(inflater.inflate(R.layout.fullscreen_loader, root, attachToRoot));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
