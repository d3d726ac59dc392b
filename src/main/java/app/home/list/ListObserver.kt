package app.home.list

import androidx.lifecycle.Observer
import app.ui.adapter3.TextItemAdapter

class ListObserver(
    val viewModel: ParentFragment
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        (viewModel.adapterLiveData.value as TextItemAdapter)
            .submitList(value as ArrayList<*>?)
    }
}
