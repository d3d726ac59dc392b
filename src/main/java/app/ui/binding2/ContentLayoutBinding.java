/*
 * Data binding for a layout whose root is a LinearLayout with nine mapped child views. mapBindings
 * fills a ten-slot array, with the root at index 0 and each id from viewIdMap at its index. The
 * private constructor then casts each slot into the superclass fields. The layout has no variables
 * or observed fields, so the dirty bit is the only state: invalidateAll sets it, and
 * executeBindings clears it without writing any view.
 */
package app.ui.binding2;

import android.rfvacoy.attvwjuz.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ContentLayoutBinding extends ViewBindingBase {
    @NonNull
    public final LinearLayout rootLayout;
    
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    
    /**
     * Starts at -1, with every bit set, and is narrowed to bit 0 once the constructor calls
     * invalidateAll.
     */
    public long dirtyFlags = -1L;
    
    static {
        // Each value is the bindings-array slot for that view id. The constructor reads these
        // slots by fixed index, so any changed index needs a matching cast change.
        viewIdMap.put(R.id.bgh, 1);
        viewIdMap.put(R.id.cm9, 2);
        viewIdMap.put(R.id.l3_, 3);
        viewIdMap.put(R.id.yac, 4);
        viewIdMap.put(R.id.xl4, 5);
        viewIdMap.put(R.id.xqs, 6);
        viewIdMap.put(R.id.okh, 7);
        viewIdMap.put(R.id.y76, 8);
        viewIdMap.put(R.id.bbu, 9);
    }
    
    public ContentLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size: slot 0 for the root and slots 1 to 9 for the mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }

    private ContentLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (FrameLayout) bindings[9],
            (ImageView) bindings[2],
            (ImageView) bindings[6],
            (ConstraintLayout) bindings[4],
            (TextView) bindings[5],
            (TextView) bindings[7],
            (Button) bindings[8],
            (TextView) bindings[3],
            (ConstraintLayout) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root layout's plain view tag before setRootTag links the root view to this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so a first binding pass is scheduled.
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
            // Reports pending work while any dirty bit remains, and only executeBindings resets
            // the flags to 0.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id, stores nothing, and always reports success.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No fields are observed, so no change ever marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass, because no view values depend on
            // variables.
            this.dirtyFlags = 0;
        }
    }
}
