/*
 * Observes any value and passes it, cast to an ArrayList, to the fragment's grid adapter as its
 * new item list.
 */
package app.home.list

import androidx.lifecycle.Observer
import app.ui.adapter3.TextItemAdapter
import app.home.list.HomeFragment as ParentFragment

class ListObserver(
    val viewModel: ParentFragment
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        (viewModel.gridAdapter.value as TextItemAdapter)
            .setItems(value as ArrayList<Any>)
    }
}
