/*
 * Collects a flow of ItemState values and reacts to each state as it arrives. Error states are
 * logged at verbose level, and empty and unmatched states are ignored. Each non-null success
 * payload is cast to a list of AreaInfo and posted to the owner's errors LiveData. The companion
 * invoke wraps construction and run() in a suspend CoroutineScope lambda that a coroutine builder
 * can take.
 */
package app.filter.list.model

import com.owh.r.StringDecoder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.logging.Logger
import app.livedata.ItemState
import app.geo.model.result.AreaInfo
import com.owh.r.StringDecoder as TextDecoder

class CollectFlowJob(
  private val flow: Flow<ItemState<*>>,
  private val owner: SearchViewModel
) {
  suspend fun run() {
    flow.collect(object : FlowCollector<ItemState<*>> {
      override suspend fun emit(state: ItemState<*>) {
        when (state) {
          is ItemState.ErrorState<*> -> {
            val tag = TextDecoder.decode(byteArrayOf(), 115)
            val prefix = StringDecoder.decode(byteArrayOf(), 142)
            Logger.verboseFormat(tag, prefix + state.message)
          }
          is ItemState.EmptyOutcome<*> -> return
          is ItemState.Success<*> -> {
            @Suppress("UNCHECKED_CAST")
            val list = (state.data as List<AreaInfo>?) ?: return
            // postValue hands the list to the main thread, so this works whatever dispatcher
            // collects the flow.
            owner.errors.postValue(list)
          }
          else -> Unit
        }
      }
    })
  }

  companion object {
    /** The job as the search page starts it: a coroutine block that runs [flow] into [owner]. */
    operator fun invoke(
      flow: Flow<ItemState<*>>,
      completion: kotlin.coroutines.Continuation<*>?,
      owner: SearchViewModel,
    ): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { CollectFlowJob(flow, owner).run() }
  }
}
