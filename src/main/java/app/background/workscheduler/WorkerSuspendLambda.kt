/*
 * A suspend lambda that ignores its scope and asks a new OngoingNotificationService to build a
 * foreground notification, passing null.
 */
package app.background.workscheduler

import app.background.tasks.OngoingNotificationService
import kotlinx.coroutines.CoroutineScope

class WorkerSuspendLambda : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val notificationService = OngoingNotificationService()
        notificationService.buildForegroundNotification(null)
    }
}
