/*
 * Pushes each emitted item list into the host fragment's grid, creating that grid on the first
 * emission. The cast assumes the data is a List of RecycledItem and throws ClassCastException
 * otherwise.
 */
package app.databinding.generated

import androidx.lifecycle.Observer
import app.ui.animdialog.GridFragment
import app.recycle.model.RecycledItem
import com.melberen.text.DetailFragment

class AdapterUpdateObserver(
    val host: DetailFragment,
) : Observer<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        val list = value as List<RecycledItem>

        // The grid is created only once, so later emissions reuse it and its ItemSelectHandler.
        if (host.gridFragment == null) {
            host.gridFragment = GridFragment().apply {
                itemBinderRef = ItemSelectHandler(this@AdapterUpdateObserver.host)
            }
        }

        host.gridFragment?.apply {
            items.clear()
            items.addAll(list)
            adapter.setItems(items)
            adapter.notifyDataSetChanged()
        }
    }
}
