package app.flow.collect

import app.livedata.ItemState.ErrorState
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/** Emits the error outcome of a place that has no key to look up ([emitLocation]). */
class LocationEmitter(continuation: Continuation<*>?) : suspend (FlowCollector<Any>) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<Any>) {
        (collector as FlowCollector<ErrorState<*>>).emitLocation()
    }
}
