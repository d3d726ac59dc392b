/*
 * Concrete binding that shows a MenuFragment.MenuItem's title and summary and passes a group flag
 * for the title view to BindingAdapters.setGone. Flag bit 0x1 means the item changed and bit 0x2
 * means invalidateAll ran. executeBindings updates the views when either bit is set. setItem and
 * invalidateAll both end in a rebind request, which leads to executeBindings.
 */
package app.databinding4;

import android.client.app.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding3.BindingAdapters;
import app.settings.action.MenuFragment;

/**
 * 基础布局的View控件绑定类
 */
public class ListBinding extends BaseListBinding {

    /**
     * The ids take slots 3 to 5: hdr becomes itemList, sbq becomes layoutColorBgColorPicker1, and
     * k70 becomes layoutRoot. Slots 1 and 2 are not mapped here and are read as summaryView and
     * titleView.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.hdr, 3);
        sViewsWithIds.put(R.id.sbq, 4);
        sViewsWithIds.put(R.id.k70, 5);
    }

    /**
     * Starts with all bits set, so a binding pass is pending from the start.
     */
    public long mDirtyFlags = -1L;

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, two bound text views and three id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[5]
                , (View) bindings[4]
                , (RecyclerView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The two text views are the only views this binding writes to, besides the root.
        this.titleView.setTag(null);
        this.summaryView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets a different bit from setItem's 0x1, so either change alone passes the 0x3 check
            // in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (6 == variableId) {
            setItem((MenuFragment.MenuItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable MenuFragment.MenuItem Item) {
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so a change made during this pass sets
        // fresh bits for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CharSequence itemSummary = null;
        boolean itemGroup = false;
        CharSequence itemTitle = null;
        int itemType = 0;
        MenuFragment.MenuItem item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves the title and summary null and the type 0, so both texts are
                // cleared and itemGroup is false.
                if (item != null) {
                    itemSummary = item.getSummary();
                    itemType = item.getType();
                    itemTitle = item.getTitle();
                }

                // itemGroup is true only for type 1. For example, type 1 passes true to setGone
                // for titleView, and type 2 passes false.
                if (itemType == 1) {
                    itemGroup = true;
                } else {
                    itemGroup = false;
                }
        }
        // Uses the same mask as above, so the values computed there are always the ones applied
        // here.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, itemTitle);
            BindingAdapters.setGone(this.titleView, itemGroup);
            TextViewBindingAdapter.setText(this.summaryView, itemSummary);
        }
    }
}
