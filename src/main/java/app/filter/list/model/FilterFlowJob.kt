/*
 * Turns search results arriving on a flow into a page of selectable items. run collects the flow
 * with FilterResultEmitter, which marks each result by matching it against the addresses currently
 * held in LocationRepository and posts the list to the view model's pages. Errors are only logged,
 * with their message appended, and empty outcomes are ignored. invoke wraps run as a coroutine
 * block for the caller to launch.
 */
package app.filter.list.model

import app.core.network.session.callbacks.LocationRepository
import app.geo.model.address.GeoAddress
import app.geo.model.result.PoiBrief
import app.livedata.ItemState
import app.logging.Logger
import app.ui.selection.ItemSelection
import com.owh.r.StringDecoder as TextDecoder
import com.owh.r.StringDecoder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

object FilterFlowJob {

    class FilterResultEmitter(private val viewModel: SearchViewModel) : FlowCollector<ItemState<*>> {
        override suspend fun emit(value: ItemState<*>) {
            when (value) {
                is ItemState.ErrorState<*> -> {
                    Logger.log(TextDecoder.decode(byteArrayOf(), 171), StringDecoder.decode(byteArrayOf(), 128) + value.message)
                }
                is ItemState.EmptyOutcome<*> -> {
                }
                is ItemState.Success<*> -> {
                    val payload = value.payload as List<PoiBrief>
                    val items = mutableListOf<ItemSelection>()
                    // When LocationRepository holds no value yet, nothing is posted, so pages
                    // keeps its previous list.
                    LocationRepository.itemList.value?.let {
                        when {
                            // For a stored city name "North Bay" and a result named "Bay",
                            // contains matches and the item is marked true; the match is
                            // case-sensitive and checks every stored address.
                            it.isSuccess() -> {
                                // An item is selected when a stored address contains its name
                                payload.forEach { location ->
                                    items.add(ItemSelection(location, (it.payload as List<GeoAddress>).any { geoAddress ->
                                            geoAddress.cityName.contains(location.addressName)
                                        }))
                                }
                            }
                            else -> {
                                // Without a successful address list, every result is kept but left
                                // unmarked.
                                payload.forEach { location ->
                                    items.add(ItemSelection(location, false))
                                }
                            }
                        }
                        // postValue hands the list over to the main thread, so this works from
                        // whichever dispatcher collects the flow.
                        viewModel.pages.postValue(items)
                    }
                }
            }
        }
    }

    suspend fun run(source: Flow<ItemState<*>>, viewModel: SearchViewModel) {
        source.collect(FilterResultEmitter(viewModel))
    }

    /** The job as the search page starts it: a coroutine block that runs [source] into [viewModel]. */
    operator fun invoke(
        source: Flow<ItemState<*>>,
        completion: kotlin.coroutines.Continuation<*>?,
        viewModel: SearchViewModel,
    ): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { run(source, viewModel) }
}
