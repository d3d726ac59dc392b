package app.flow.collect

import app.livedata.ItemState
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/** Turns a failed place lookup into the error outcome that [errorHandle] emits. */
class LocationCatchHandler(continuation: Continuation<*>?) : suspend (FlowCollector<Any>, Throwable) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<Any>, error: Throwable) {
        (collector as FlowCollector<ItemState<Any?>>).errorHandle(error)
    }
}
