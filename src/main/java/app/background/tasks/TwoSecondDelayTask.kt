package app.background.tasks

import com.belravan.service.BackgroundTaskService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Takes the ongoing notification down and stops the service two seconds from now. */
class TwoSecondDelayTask(private val service: BackgroundTaskService) {

    init {
        GlobalScope.launch(Dispatchers.Main) {
            delay(2000L)
            service.stopForeground(true)
            service.stopSelf()
        }
    }
}
