package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of the camera and picker grids (fragment_camera, fragment_picker): a toolbar over a grid. */
public abstract class CameraFragmentBinding extends ViewDataBinding {

    @NonNull
    public final ToolbarLayoutBinding toolbarLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /** The same grid, under the name the picker uses. */
    @NonNull
    public final RecyclerView recycler;

    protected CameraFragmentBinding(Object component, View root, int localFieldCount,
                                    ToolbarLayoutBinding toolbarLayout, RecyclerView recyclerView) {
        super(component, root, localFieldCount);
        this.toolbarLayout = toolbarLayout;
        this.recyclerView = recyclerView;
        this.recycler = recyclerView;
    }
}
