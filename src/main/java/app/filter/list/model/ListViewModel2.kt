/*
 * Observes a change and then rebuilds a combined state from three SearchRepository LiveData
 * values, using an error state for any that is still null. It counts successes, errors and empties
 * across states, logs the counts, and sets result to one of three outcomes. Success is set only
 * when every slot succeeded, and it also schedules a retry through WorkScheduler. Otherwise the
 * outcome is empty if any slot is empty, else an error that carries the error count.
 */
package app.filter.list.model

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.owh.r.StringDecoder
import app.core.network.session.callbacks.SearchRepository
import app.logging.Logger
import app.ui.base.ApplicationHolder
import app.livedata.ItemState
import app.background.workscheduler.WorkScheduler
import com.owh.r.StringDecoder as TextDecoder
import app.util.text.StringAppender

class ListViewModel2(
  val states: Array<ItemState<*>>,
  val result: MediatorLiveData<ItemState<Any?>>
) : Observer<Any?> {
  override fun onChanged(value: Any?) {
    val changed = (value as ItemState<*>?)
    val address = SearchRepository.headerModelLiveData.value ?: ItemState.ErrorState(TextDecoder.decode(byteArrayOf(), 11), null)
    val group = SearchRepository.dataGroupLiveData.value ?: ItemState.ErrorState(TextDecoder.decode(byteArrayOf(), 220), null)
    val forecast = SearchRepository.forecastDataLiveData.value ?: ItemState.ErrorState(TextDecoder.decode(byteArrayOf(), 208), null)
    // states needs at least three slots, or these writes throw; any further slots keep earlier
    // values and are still counted.
    states[0] = address
    states[1] = group
    states[2] = forecast
    var success = 0
    var error = 0
    var empty = 0
    for (item in states) {
      // Success is tested first, so an item matching several checks counts once.
      when {
        item.isSuccess() -> success++
        item.isError() -> error++
        item.isEmpty() -> empty++
      }
    }
    val builder = StringBuilder()
    StringAppender.appendLabelAndCount(byteArrayOf(), 22, builder, success)
    StringAppender.appendNextLabelAndCount(byteArrayOf(74, 106), 139, builder, error)
    Logger.logDebug(
      builder.append(StringDecoder.decode(byteArrayOf(), 57)).append(empty).append(')').toString()
    )
    when {
      // For example, two successes and one empty give EmptyOutcome(1), while two successes and one
      // error give ErrorState carrying 1.
      success == states.size -> {
        result.value = ItemState.Success(success)
        val scheduler = WorkScheduler
        val component = ApplicationHolder.component
        scheduler.scheduleRetry(component.getApplication(), 3L)
      }
      empty > 0 -> result.value = ItemState.EmptyOutcome(empty)
      else -> result.value = ItemState.ErrorState(TextDecoder.decode(byteArrayOf(), 72), error)
    }
  }
}
