package app.base.ui.adapter.listener

import android.view.View

/** A press on an item of type [T] of a list (the list's long press); true when it is handled. */
interface ItemClickListener<T> {
    fun onItemClick(view: View, position: Int, item: T): Boolean
}
