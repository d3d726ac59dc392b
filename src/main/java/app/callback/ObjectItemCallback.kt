/*
 * Diff callback for any object that uses equals for both identity and contents, so a changed item
 * diffs as a removal plus an insertion.
 */
package app.callback

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

class ObjectItemCallback : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return oldItem == newItem
    }

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return oldItem == newItem
    }
}
