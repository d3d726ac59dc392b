package app.background.tasks

import android.os.Bundle
import com.belravan.service.BackgroundTaskService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Posts the ongoing weather notification (built from [extras]) and keeps [service] in the foreground with it.
 */
class ForegroundNotifier(private val service: BackgroundTaskService, private val extras: Bundle?) {

    init {
        GlobalScope.launch(Dispatchers.Main) {
            val notification = service.notificationHelper.buildForegroundNotification(extras)
            service.startForeground(NOTIFICATION_ID, notification)
        }
    }

    companion object {
        /** The id under which [OngoingNotificationService] posts the notification. */
        const val NOTIFICATION_ID = 23841
    }
}
