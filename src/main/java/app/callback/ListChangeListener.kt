/*
 * On each list commit from the differ, it only checks that its owner adapter is not null.
 */
package app.callback

import androidx.recyclerview.widget.AsyncListDiffer
import java.util.Objects

class ListChangeListener(@JvmField val owner: DiffListAdapter) : AsyncListDiffer.ListListener<Any> {
    override fun onCurrentListChanged(previousList: List<Any>, currentList: List<Any>) {
        Objects.requireNonNull(owner)
    }
}
