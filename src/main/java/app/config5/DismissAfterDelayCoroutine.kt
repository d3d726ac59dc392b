package app.config5

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Closes the main screen's guide ([MainViewModel.job]) once it has been shown for [SHOW_MILLIS]. */
class DismissAfterDelayCoroutine(private val viewModel: MainViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(SHOW_MILLIS)
        viewModel.job?.dismiss()
    }

    companion object {
        const val SHOW_MILLIS = 5_000L
    }
}
