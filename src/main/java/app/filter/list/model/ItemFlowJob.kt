/*
 * Forwards search results from a flow straight into the view model's results, with no marking.
 * ItemResultEmitter handles each ItemState: errors are logged with their message, empty outcomes
 * are dropped, and a successful list is posted unchanged. run drives the collection and invoke
 * packages it as a coroutine block.
 */
package app.filter.list.model

import app.geo.model.result.PoiBrief
import app.livedata.ItemState
import app.logging.Logger
import com.owh.r.StringDecoder as TextDecoder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

object ItemFlowJob {

    class ItemResultEmitter(private val viewModel: SearchViewModel) : FlowCollector<ItemState<*>> {
        override suspend fun emit(value: ItemState<*>) {
            when (value) {
                is ItemState.ErrorState<*> -> {
                    Logger.log(TextDecoder.decode(byteArrayOf(), 93), TextDecoder.decode(byteArrayOf(), 247) + value.message)
                }
                is ItemState.EmptyOutcome<*> -> {
                }
                is ItemState.Success<*> -> {
                    // The payload is cast as nullable, so a success carrying null posts nothing
                    // and results keeps its last list.
                    val payload = value.payload as List<PoiBrief>?
                    payload?.let {
                        viewModel.results.postValue(it)
                    }
                }
            }
        }
    }

    suspend fun run(source: Flow<ItemState<*>>, viewModel: SearchViewModel) {
        source.collect(ItemResultEmitter(viewModel))
    }

    /** The job as the search page starts it: a coroutine block that runs [source] into [viewModel]. */
    operator fun invoke(
        source: Flow<ItemState<*>>,
        completion: kotlin.coroutines.Continuation<*>?,
        viewModel: SearchViewModel,
    ): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { run(source, viewModel) }
}
