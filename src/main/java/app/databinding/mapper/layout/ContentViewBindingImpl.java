/*
 * Concrete binding for the content view layout. The public constructor has mapBindings gather the
 * root and eleven id-tagged child views into a twelve-slot array, and the private constructor
 * casts them into ContentViewBinding's parameters. One dirty-flag field, guarded by synchronizing
 * on this, links invalidateAll, hasPendingBindings and executeBindings: invalidating sets it and
 * requests a rebind, and executing clears it. No variables or observable fields are bound, so
 * setVariable and onFieldChange do no work.
 */
package app.databinding.mapper.layout;

import android.client.resources.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ContentViewBindingImpl extends ContentViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each view id maps to its slot in the bindings array. Slot 0 is reserved for the root, so
        // these ids fill slots 1 to 11.
        sViewsWithIds.put(R.id.yp5, 1);
        sViewsWithIds.put(R.id.w2_, 2);
        sViewsWithIds.put(R.id.ixp, 3);
        sViewsWithIds.put(R.id.tr7, 4);
        sViewsWithIds.put(R.id.g2o, 5);
        sViewsWithIds.put(R.id.a61, 6);
        sViewsWithIds.put(R.id.mgi, 7);
        sViewsWithIds.put(R.id.ti1, 8);
        sViewsWithIds.put(R.id.i22, 9);
        sViewsWithIds.put(R.id.r_3, 10);
        sViewsWithIds.put(R.id.gyw, 11);
    }

    @NonNull
    public final ConstraintLayout constraintLayout;

    /**
     * Starts at -1, so hasPendingBindings reports true even before the constructor calls
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ContentViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the length of the bindings array: the root plus the eleven ids in sViewsWithIds.
        // sIncludes is null because this layout includes no other layouts.
        this(bindingComponent, root, 0, ContentViewBindingImpl.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ContentViewBindingImpl(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                   Object[] bindings) {
        super(bindingComponent, root, localFieldCount
                , (FrameLayout) bindings[11], (ImageView) bindings[10], (LinearLayoutCompat) bindings[6], (ImageView) bindings[1], (ImageView) bindings[4], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[9], (TextView) bindings[7], (ImageView) bindings[5], (TextView) bindings[8]);

        // Slot 0 holds the root view, which must be a ConstraintLayout or this cast throws.
        constraintLayout = (ConstraintLayout) bindings[0];

        // The layout tag is cleared once it has been matched; setRootTag then records this binding
        // on the root.
        constraintLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so executing only clears the pending state.
            mDirtyFlags = 0; return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1; }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id but stores nothing.
        return true;
    }
}
