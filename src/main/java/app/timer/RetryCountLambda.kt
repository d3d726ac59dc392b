package app.timer

import app.logging.Logger
import com.owh.r.StringDecoder as TextDecoder
import com.owh.r.StringDecoder

class RetryCountLambda(private val viewModel: TimerViewModel) : () -> Unit {

	override fun invoke() {
		Logger.verboseFormat(TextDecoder.decode(byteArrayOf(), 246), StringDecoder.decode(byteArrayOf(), 81) + viewModel.retryCount.value)
		// counting starts at 1 when the value is unset or was reset to 0
		if (viewModel.retryCount.value != null
			&& viewModel.retryCount.value != 0
		)
			viewModel.retryCount.postValue(viewModel.retryCount.value?.plus(1))
		else viewModel.retryCount.postValue(1)
	}
}
