/*
 * Data binding for a layout with a ConstraintLayout root and one VideoView. mapBindings fills a
 * two-slot array, with the root at index 0 and the VideoView at 1, and both are cast into fields.
 * Its dirty flag is set by invalidateAll and cleared by executeBindings, which writes nothing to
 * the views.
 */
package app.ui.binding2;

import android.rfvacoy.attvwjuz.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class VideoLayoutBinding extends PlayerController {
    @NonNull
    public final ConstraintLayout rootLayout;
    
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    
    public long dirtyFlags = -1L;
    
    static {
        // The value 1 is the array slot the constructor reads for the VideoView.
        viewIdMap.put(R.id.vol, 1);
    }
    
    public VideoLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 2 covers the root in slot 0 plus the one mapped view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private VideoLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (VideoView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Drops the root's plain tag before setRootTag associates the root view with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves dirtyFlags at 1 and requests a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any dirty bit is set.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so every id is reported as set and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // There are no observed fields, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The only effect of a binding pass is resetting the flags to 0.
            this.dirtyFlags = 0;
        }
    }
}
