package app.background.tasks

import com.belravan.service.BackgroundTaskService
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Refreshes the ongoing notification three seconds from now. */
class ThreeSecondDelayTask(private val service: BackgroundTaskService) {

    init {
        GlobalScope.launch {
            delay(3000L)
            ForegroundNotifier(service, null)
        }
    }
}
