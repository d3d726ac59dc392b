package com.belravan.service

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import app.background.tasks.ForegroundNotifier
import app.core.network.session.callbacks.SearchRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The service's own starter asks for a foreground service; started with that intent, the service builds the
 * ongoing notification (no weather loaded yet: the empty one) and keeps itself in the foreground with it.
 */
@RunWith(RobolectricTestRunner::class)
class BackgroundTaskServiceTest {

    @Test
    fun startedByItsStarterItGoesForegroundWithTheOngoingNotification() {
        val app = RuntimeEnvironment.getApplication()
        SearchRepository.headerModelLiveData.value = null // no weather loaded yet
        BackgroundTaskService.startService(app)
        val intent = shadowOf(app).nextStartedService
        assertEquals(BackgroundTaskService::class.java.name, intent.component?.className)

        val service = Robolectric.buildService(BackgroundTaskService::class.java, intent).create().startCommand(0, 1).get()
        // The notifier works on background threads, then posts to the main looper: step it, bounded.
        val shadowService = shadowOf(service)
        var steps = 0
        while (shadowService.lastForegroundNotification == null && steps++ < 100) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }

        assertEquals(ForegroundNotifier.NOTIFICATION_ID, shadowService.lastForegroundNotificationId)
        val notification = shadowService.lastForegroundNotification
        assertNotNull(notification)
        assertTrue(notification.flags and Notification.FLAG_ONGOING_EVENT != 0)
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertNotNull(shadowOf(manager).getNotification(ForegroundNotifier.NOTIFICATION_ID))
    }
}
