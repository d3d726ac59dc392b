package app.search.filter

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class PageListUpdater(val viewModel: StateViewModel) : Function2<List<String>, MutableList<Any?>, Unit> {
    override fun invoke(p1: List<String>, countries: MutableList<Any?>) {
        viewModel.viewModelScope.launch {
            ItemBatch(viewModel, p1)
        }
        viewModel.itemsLiveData.postValue(countries)
    }
}
