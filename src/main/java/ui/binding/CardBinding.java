/*
 * Data-binding class for a card layout. The public constructor maps the inflated view tree once
 * into a four-slot array using viewIndexMap, and the private constructor hands those views to
 * CardItemBinding. dirtyFlags tracks whether a rebind is pending, and with no variables or
 * observable fields executeBindings only clears that flag.
 */
package ui.binding;

import android.player.app.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CardBinding extends CardItemBinding {
    @Nullable
    public static final SparseIntArray viewIndexMap;
    public long dirtyFlags;
    @Override
    public boolean setVariable(int n, @Nullable Object o) {
        return true;
    }
    
    public CardBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Four slots: index 0 is the tagged root ConstraintLayout, and the ids in viewIndexMap
        // fill 1 to 3; for example R.id.bbu maps to 3 and arrives as the FrameLayout argument.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, viewIndexMap));
    }
    
    // Receives the views mapped once by the public constructor.
    private CardBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (FrameLayout) bindings[3], (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[1], (ImageView) bindings[2]);
        this.dirtyFlags = -1L;
        // Clearing the root's tag removes the layout marker used during mapping, and setRootTag
        // then stores this binding on the view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
    
    @Override
    public boolean onFieldChange(int n, Object object, int n2) {
        return false;
    }
    
    static {
        viewIndexMap = new SparseIntArray();
        CardBinding.viewIndexMap.put(R.id.dh, 1);
        CardBinding.viewIndexMap.put(R.id.gbp, 2);
        CardBinding.viewIndexMap.put(R.id.bbu, 3);
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
