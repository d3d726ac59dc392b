/*
 * Holds two java.util.Timer jobs, a TimeoutTask after 180000 ms and a StopTask after 15000 ms,
 * restarting both on resume and cancelling them on pause. LiveData fields carry state code,
 * finished, active and retry count; resetIfNeeded, called from observers, restarts both timers
 * unless finished or still retrying.
 */
package app.timer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import app.media.config.ConfigKeys
import app.logging.Logger
import com.owh.r.StringDecoder as TextDecoder
import com.owh.r.StringDecoder
import java.util.Timer

class TimerViewModel : ViewModel(), LifecycleObserver {

	var pollTimer: Timer? = null
	var delayTimer: Timer? = null

	@JvmField var paused = false

	@JvmField val stateCode = MutableLiveData<Int>()

	@JvmField val finished = MutableLiveData<Boolean>()

	@JvmField val active = MutableLiveData<Boolean>()

	@JvmField val retryCount = MutableLiveData<Int>()

	fun startPolling() {
		// Cancelling first leaves at most one pending poll; a cancelled Timer cannot schedule
		// again, so a new one is built below.
		pollTimer?.cancel()

		val mode = TextDecoder.decode(byteArrayOf(), 16)

		// The decoded mode only picks a log line; the 180000 ms delay is the same either way.
		when (mode) {
			ConfigKeys.firstKey -> Logger.verboseFormat(StringDecoder.decode(byteArrayOf(), 187), StringDecoder.decode(byteArrayOf(), 254) + "")
			ConfigKeys.secondKey -> Logger.verboseFormat(StringDecoder.decode(byteArrayOf(), 238), StringDecoder.decode(byteArrayOf(), 247) + 180000L)
		}
		pollTimer = Timer().apply {
			schedule(TimeoutTask(180000L, this@TimerViewModel), 180000L)
		}
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
	fun onPause() {
		Logger.verboseFormat(TextDecoder.decode(byteArrayOf(), 152),
			TextDecoder.decode(byteArrayOf(), 4))
		delayTimer?.cancel()
		pollTimer?.cancel()
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
	fun onResume() {
		Logger.verboseFormat(StringDecoder.decode(byteArrayOf(), 148),
			TextDecoder.decode(byteArrayOf(), 239))
		startPolling()
		// Cancel before replacing, or the previous stop timer could still fire after the new one
		// is set.
		delayTimer?.cancel()
		delayTimer = scheduleTimer(this)
	}

	companion object {

		/**
		 * Unless already finished, or active with fewer than five retries,
		 * resets the state and restarts both timers.
		 */
		@JvmStatic
		fun resetIfNeeded(viewModel: TimerViewModel) {
			if (!(viewModel.finished.value == true)) {
				if (viewModel.active.value == true) {
					// Active with a null count also returns; e.g. active with count 4 returns,
					// with count 5 falls through and resets.
					if ((viewModel.retryCount.value ?: return) < 5)
						return // do not reset, we are still retrying
				}
				viewModel.stateCode.postValue(111)
				viewModel.finished.postValue(true)
				viewModel.active.postValue(true)
				viewModel.retryCount.postValue(0)
				viewModel.startPolling()
				viewModel.delayTimer?.cancel()
				viewModel.delayTimer = scheduleTimer(viewModel)
			}
		}

		fun scheduleTimer(forViewModel: TimerViewModel,
											msTimeout: Long = 15000L): Timer {
			return Timer().apply {
				schedule(StopTask(msTimeout, forViewModel), msTimeout)
			}
		}
	}
}
