/*
 * Abstract binding for a screen or row that shows a list, a title and a summary, plus a bindable
 * MenuFragment.MenuItem. ListBinding supplies the concrete views, implements setItem and reads
 * item when it binds.
 */
package app.databinding4;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.settings.action.MenuFragment;

/**
 * 基础布局绑定类
 */
public abstract class BaseListBinding extends ViewDataBinding {

    public static final int index = 0;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView summaryView;

    /**
     * Set by the subclass's setItem and read in its executeBindings. It is null until then.
     */
    @Bindable
    public MenuFragment.MenuItem item;

    /**
     * Keeps itemList, titleView and summaryView. layoutRoot and layoutColorBgColorPicker1 are only
     * received.
     */
    public BaseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              ConstraintLayout layoutRoot, View layoutColorBgColorPicker1, RecyclerView itemList,
                              TextView titleView, TextView summaryView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemList = itemList;
        this.titleView = titleView;
        this.summaryView = summaryView;
    }

    /**
     * ListBinding's version stores the item, marks it dirty and requests a rebind.
     */
    public abstract void setItem(@Nullable MenuFragment.MenuItem item);
}
