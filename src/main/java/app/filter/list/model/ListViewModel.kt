/*
 * Fetches a list of PoiBrief results for a text input through the CollectRepository flow and
 * publishes each successful list to resultLiveData. It also saves an item through the repository's
 * local source on the IO dispatcher. Both jobs run in viewModelScope, so they are cancelled when
 * the view model is cleared.
 */
package app.filter.list.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.owh.r.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import app.livedata.ItemState
import app.logging.Logger
import app.feature.data.source.model.repository.impl.CollectRepository
import app.feature.data.source.model.repository.impl.FetchFlowLambda
import app.geo.model.result.PoiBrief
import app.ui.base3.BaseViewModel

class ListViewModel : BaseViewModel() {
    val resultLiveData = MutableLiveData<List<PoiBrief>>()

    /**
     * Each call starts a new collecting coroutine and does not cancel earlier ones, so overlapping
     * calls can post in any order.
     */
    fun fetchList(input: String) {
        val repository = CollectRepository.currentResult.instance()
        val resultFlow = repository.buildFlow(FetchFlowLambda(repository, input, null))
        viewModelScope.launch {
            // Errors are only logged, while empty and other states are ignored, so resultLiveData
            // keeps its last list.
            resultFlow.collect { state ->
                when (state) {
                    is ItemState.ErrorState<*> -> {
                        Logger.verboseFormat(
                            StringDecoder.decode(byteArrayOf(), 221),
                            StringDecoder.decode(byteArrayOf(), 236) + state.message
                        )
                    }

                    is ItemState.EmptyOutcome<*> -> {}

                    is ItemState.Success<*> -> {
                        (state.data as List<PoiBrief>?)?.let {
                            // A null payload is skipped, and if several posts arrive before the
                            // main thread runs, only the last is delivered.
                            resultLiveData.postValue(it)
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    fun insertItem(item: String) {
        // The save runs off the main thread, and nothing reports completion or failure back.
        viewModelScope.launch(Dispatchers.IO) {
            CollectRepository.currentResult.instance()
                .localSource.saveToBundle(item)
        }
    }
}
