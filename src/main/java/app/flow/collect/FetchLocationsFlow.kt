package app.flow.collect

import app.databinding.network.api.service.AreaService
import app.livedata.ItemState
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * Looks up the place whose area code is [key] on [dataSource] and emits the outcome: the first place found
 * ([ItemState.Success] with its app.location.lookup.model.AddressInfo), an empty outcome when none is found,
 * or an error when the lookup failed.
 */
class FetchLocationsFlow(
    private val dataSource: AreaService,
    private val key: String,
    continuation: Continuation<*>?
) : suspend (FlowCollector<Any>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any>) {
        val response = dataSource.getGeoAddressByName(key)
        val data = response.data
        when {
            !response.isSuccess() || data == null -> collector.emit(ItemState.ErrorState(response.toString(), null))
            data.geocodes.isEmpty() -> collector.emit(ItemState.EmptyOutcome(data))
            else -> collector.emit(ItemState.Success(data.geocodes[0]))
        }
    }
}
