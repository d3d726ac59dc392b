/*
 * A two-list callback for StateViewModel: it starts a coroutine that runs SearchFilterLambda on
 * the first list, then posts the second list to itemsLiveData.
 */
package app.search.filter

import androidx.lifecycle.viewModelScope
import app.ipinfo.EpidemicRecord
import kotlinx.coroutines.launch

class PageListUpdater(val viewModel: StateViewModel) : Function2<List<Any>, MutableList<Any>, Unit> {
    override fun invoke(p1: List<Any>, countries: MutableList<Any>) {
        viewModel.viewModelScope.launch {
            @Suppress("UNCHECKED_CAST")
            SearchFilterLambda(viewModel, p1 as List<EpidemicRecord>)()
        }
        // The second list is posted right away, without waiting for the launched coroutine.
        viewModel.itemsLiveData.postValue(countries)
    }
}
