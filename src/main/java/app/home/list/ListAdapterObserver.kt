package app.home.list

import androidx.lifecycle.Observer
import app.ui.adapter3.TextItemAdapter

/** Keeps the grid adapter items in sync with LiveData emissions. */
class ListAdapterObserver(
    private val presenter: HomeFragment,
) : Observer<ArrayList<Any>> {
    override fun onChanged(data: ArrayList<Any>) {
        (presenter.gridAdapter.value as TextItemAdapter).setItems(data)
    }
}
