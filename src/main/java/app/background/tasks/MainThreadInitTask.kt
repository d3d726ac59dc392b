package app.background.tasks

import android.content.Context
import androidx.core.app.NotificationCompat
import com.belravan.service.BackgroundTaskService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/** On the main thread, puts [service] in the foreground with the app's default notification. */
class MainThreadInitTask(private val service: BackgroundTaskService, private val context: Context) {

    init {
        GlobalScope.launch(Dispatchers.Main) {
            val builder = service.notificationHelper.buildDefaultNotification() as NotificationCompat.Builder
            service.startForeground(ForegroundNotifier.NOTIFICATION_ID, builder.build())
        }
    }
}
