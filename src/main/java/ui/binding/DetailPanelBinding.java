/*
 * Data-binding class for a detail panel layout. The public constructor maps the view tree into a
 * fifteen-slot array through viewIndexMap. The private constructor casts each slot to its widget
 * type for DialogBinding and keeps slot 0 as its own rootLayout. dirtyFlags records whether a
 * rebind is pending, and with no variables or observable fields executeBindings only resets it.
 */
package ui.binding;

import android.player.app.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlevo.TouchInterceptLayout;
import com.torlevo.ScalableTextView;
import com.core.StatusBarView;

public class DetailPanelBinding extends DialogBinding {
    @Nullable
    public static final SparseIntArray viewIndexMap;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Starts at -1 in the constructor, becomes 1 in invalidateAll and becomes 0 once
     * executeBindings runs; hasPendingBindings reports any nonzero value as pending.
     */
    public long dirtyFlags;
    @Override
    public boolean setVariable(int n, @Nullable Object o) {
        // Returns true for every variable id and stores nothing.
        return true;
    }
    
    public DetailPanelBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 15, null, viewIndexMap));
    }
    
    // Receives the views mapped once by the public constructor.
    private DetailPanelBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view, Object[] bindings) {
        // Slot order follows viewIndexMap, not the argument order: R.id.bbu maps to 11, so
        // bindings[11] becomes the first TouchInterceptLayout argument, and slot 0, which the map
        // never names, is the root ConstraintLayout kept below.
        super(dataBindingComponent, view, 0, (TouchInterceptLayout) bindings[11], (ScalableTextView) bindings[9], (LinearLayout) bindings[12], (ProgressBar) bindings[13], (TextView) bindings[14], (ConstraintLayout) bindings[2], (StatusBarView) bindings[1], (LinearLayout) bindings[8], (ImageButton) bindings[10], (TextView) bindings[5], (ImageView) bindings[3], (TextView) bindings[4], (TextView) bindings[6], (Barrier) bindings[7]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
    
    @Override
    public boolean onFieldChange(int n, Object object, int n2) {
        // Returning false means no field change ever requests a rebind.
        return false;
    }
    
    static {
        viewIndexMap = new SparseIntArray();
        DetailPanelBinding.viewIndexMap.put(R.id.ref_title_status, 1);
        DetailPanelBinding.viewIndexMap.put(R.id.ref_title_layout, 2);
        DetailPanelBinding.viewIndexMap.put(R.id.llq, 3);
        DetailPanelBinding.viewIndexMap.put(R.id.fh6, 4);
        DetailPanelBinding.viewIndexMap.put(R.id.ti9, 5);
        DetailPanelBinding.viewIndexMap.put(R.id.o7j, 6);
        DetailPanelBinding.viewIndexMap.put(R.id.ndy, 7);
        DetailPanelBinding.viewIndexMap.put(R.id.z2x, 8);
        DetailPanelBinding.viewIndexMap.put(R.id.vdy, 9);
        DetailPanelBinding.viewIndexMap.put(R.id.o1j, 10);
        DetailPanelBinding.viewIndexMap.put(R.id.bbu, 11);
        DetailPanelBinding.viewIndexMap.put(R.id.uab, 12);
        DetailPanelBinding.viewIndexMap.put(R.id.eyd, 13);
        DetailPanelBinding.viewIndexMap.put(R.id.kao, 14);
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
        // requestRebind schedules the pass that ends in executeBindings, which sets the flag back
        // to 0.
        requestRebind();
    }
}
