package com.app.analytics

import android.app.Service
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The keep-alive service (DefaultTracker): started, it goes to the foreground with its ongoing notification. */
@RunWith(RobolectricTestRunner::class)
class DefaultTrackerTest {

    @Test
    fun startedItRunsInTheForeground() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, DefaultTracker::class.java)
        assertNotNull(app.packageManager.resolveService(intent, 0))
        val service = Robolectric.buildService(DefaultTracker::class.java, intent).create().get()
        assertEquals(Service.START_STICKY, service.onStartCommand(intent, 0, 1))
        val shadow = shadowOf(service)
        assertNotNull(shadow.lastForegroundNotification)
        assertFalse(shadow.isForegroundStopped)
    }

    @Test
    fun itCannotBeBound() {
        val service = Robolectric.buildService(DefaultTracker::class.java).create().get()
        assertEquals(null, service.onBind(Intent()))
    }
}
