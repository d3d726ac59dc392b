/*
 * Data binding for a layout of text, image, button and frame views with no bound variables: the
 * constructor maps the root's views into a nine-slot array, passes them to BindingBase and marks
 * everything dirty. dirtyFlags is guarded by the instance lock; invalidateAll sets it,
 * executeBindings clears it and binds nothing else, and hasPendingBindings reports whether a clear
 * is still outstanding.
 */
package app.main.core.databinding;

import android.hostapp.res.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.fontscale.FontScaleMarkView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PlayerControlsBinding extends BindingBase {

    // Androidx Binding Block
    @Nullable
    public static final SparseIntArray VIEW_INDEX_MAP;
    static {
        VIEW_INDEX_MAP = new SparseIntArray();
        VIEW_INDEX_MAP.put(R.id.gs6, 1);
        VIEW_INDEX_MAP.put(R.id.tne, 2);
        VIEW_INDEX_MAP.put(R.id.naq, 3);
        VIEW_INDEX_MAP.put(R.id.n8h, 4);
        VIEW_INDEX_MAP.put(R.id.r_m, 5);
        VIEW_INDEX_MAP.put(R.id.kk8, 6);
        VIEW_INDEX_MAP.put(R.id.d3_, 7);
        VIEW_INDEX_MAP.put(R.id.bna, 8);
    }

    // Variables
    public long dirtyFlags = -1L;

    public PlayerControlsBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // Nine slots cover the root plus the eight mapped ids; null means no include layouts are
        // resolved.
        this(component, root, ViewDataBinding.mapBindings(component, root, 9, null, VIEW_INDEX_MAP));
    }

    // The views are mapped once and handed to the superclass
    private PlayerControlsBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0,
                (TextView) bindings[3],
                (ImageButton) bindings[8],
                (TextView) bindings[6],
                (ImageView) bindings[2],
                (ImageView) bindings[7],
                (FontScaleMarkView) bindings[4],
                (TextView) bindings[5],
                (FrameLayout) bindings[1],
                (ConstraintLayout) bindings[0]);
        this.boundView0.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 1 and schedules a rebind, whose executeBindings then resets
        // the flags to 0.
        invalidateAll();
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
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }
}
