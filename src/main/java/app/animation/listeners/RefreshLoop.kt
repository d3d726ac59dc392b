package app.animation.listeners

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.RefreshLoop(owner: LottieFragment) {
    val dispatcher = Dispatchers.Main
    // Runs on the main thread; the five-second delay starts only afterwards.
    withContext(dispatcher) { owner.startDownload() }
    delay(5000L)
}
