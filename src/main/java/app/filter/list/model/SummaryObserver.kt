package app.filter.list.model

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import app.core.network.session.callbacks.SearchRepository
import app.livedata.ItemState

/**
 * Keeps the last state of the three weather loads in [items] and publishes their sum: a success when all
 * three succeeded, empty when one found nothing, otherwise an error with the number of failed loads.
 */
class SummaryObserver(
    private val items: Array<ItemState<Any>>,
    private val result: MediatorLiveData<ItemState<Any>>
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        items[0] = SearchRepository.headerModelLiveData.value ?: ItemState.ErrorState("", null)
        items[1] = SearchRepository.dataGroupLiveData.value ?: ItemState.ErrorState("", null)
        items[2] = SearchRepository.forecastDataLiveData.value ?: ItemState.ErrorState("", null)
        val successCount = items.count { it.isSuccess() }
        val emptyCount = items.count { it.isEmpty() }
        result.value = when {
            successCount == items.size -> ItemState.Success(successCount)
            emptyCount > 0 -> ItemState.EmptyOutcome(emptyCount)
            else -> ItemState.ErrorState("", items.count { it.isError() })
        }
    }
}
