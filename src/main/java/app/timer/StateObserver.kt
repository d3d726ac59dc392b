/*
 * On each observed change, logs the finished flag and calls resetIfNeeded, which decides whether
 * to restart the view model's timers.
 */
package app.timer

import androidx.lifecycle.Observer
import app.logging.Logger
import com.owh.r.StringDecoder

class StateObserver<T>(private val viewModel: TimerViewModel) : Observer<T> {

	@Suppress("UnsafeCast")
	override fun onChanged(t: T) {
		Logger.verboseFormat(StringDecoder.decode(byteArrayOf(), 164),
			StringDecoder.decode(byteArrayOf(), 191) + viewModel.finished.value)
		TimerViewModel.resetIfNeeded(viewModel)
	}
}
