/*
 * Merges three repository streams into one status on the mediator live data, whatever value
 * triggered the change. Each call refills the first three slots of the shared items array from
 * SearchRepository's header, data group and forecast live data, and puts an error state in any
 * slot whose source has no value. It then counts success, error and empty states, logs the counts,
 * and publishes one result.
 */
package app.feed.state

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import app.background.workscheduler.WorkScheduler
import app.core.network.session.callbacks.SearchRepository
import app.livedata.ItemState
import app.logging.Logger
import app.binding.mapper2.AppGlobals
import app.util.text.StringUtils
import com.owh.r.StringDecoder

class StatusObserver(
    private val items: Array<ItemState<*>>,
    private val liveData: MediatorLiveData<ItemState<*>>
) : Observer<Any?> {

    override fun onChanged(state: Any?) {
        // The incoming value is only cast and may be null, because the result comes from the
        // repository values alone.
        state as ItemState<*>?
        items[0] = SearchRepository.headerModelLiveData.value ?: ItemState.ErrorState(StringDecoder.decode(byteArrayOf(), 179), null)
        items[1] = SearchRepository.dataGroupLiveData.value ?: ItemState.ErrorState(StringDecoder.decode(byteArrayOf(), 197), null)
        items[2] = SearchRepository.forecastDataLiveData.value ?: ItemState.ErrorState(StringDecoder.decode(byteArrayOf(), 177), null)
        var successCount = 0
        var errorCount = 0
        var emptyCount = 0
        // Each item adds to at most one counter, and a state that is none of the three adds to
        // none. For example, success, empty and error give counts 1, 1 and 1.
        items.forEach {
            if (it.isSuccess()) successCount++
            else if (it.isError()) errorCount++
            else if (it.isEmpty()) emptyCount++
        }
        val builder = StringBuilder()
        StringUtils.appendLabeledInt(byteArrayOf(), 128, builder, successCount)
        StringUtils.appendSeparatedInt(byteArrayOf(), 26, builder, errorCount)
        Logger.logInfo(
            builder.append(StringDecoder.decode(byteArrayOf(), 36)).append(emptyCount).append(')').toString()
        )
        // Success needs every array slot to succeed, so any slot beyond the three refilled above
        // must also be a success. Empty wins over error: the counts 1, 1 and 1 publish
        // EmptyOutcome(1).
        if (successCount == items.size) {
            liveData.value = ItemState.Success(successCount)
            // Scheduling runs only on the all-success path.
            WorkScheduler.scheduleRetry(
                AppGlobals.component.getApplication(),
                3L
            )
        } else if (emptyCount > 0) liveData.value = ItemState.EmptyOutcome(emptyCount)
        else liveData.value = ItemState.ErrorState(StringDecoder.decode(byteArrayOf(), 184), errorCount)
    }
}
