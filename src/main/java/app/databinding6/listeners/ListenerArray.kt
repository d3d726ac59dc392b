package app.databinding6.listeners

import android.util.SparseArray

/** Listeners kept under the keys they were added with; callers walk [items] under its lock. */
class ListenerArray<T> {
    val items: SparseArray<T> = SparseArray()

    fun add(key: Int, listener: T) = synchronized(items) { items.put(key, listener) }

    fun remove(key: Int) = synchronized(items) { items.remove(key) }
}
