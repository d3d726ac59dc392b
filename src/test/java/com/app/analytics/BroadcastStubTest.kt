package com.app.analytics

import android.content.Intent
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** BroadcastStub is the manifest's receiver that takes a broadcast addressed to it and does nothing with it. */
@RunWith(RobolectricTestRunner::class)
class BroadcastStubTest {

    @Test
    fun aBroadcastToItIsDeliveredAndChangesNothing() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent("test.ping").setClass(app, BroadcastStub::class.java)
        val receivers = app.packageManager.queryBroadcastReceivers(intent, 0)
        assertEquals(BroadcastStub::class.java.name, receivers.single().activityInfo.name)
        val before = shadowOf(app).broadcastIntents.size
        app.sendBroadcast(intent)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(before + 1, shadowOf(app).broadcastIntents.size)
        assertEquals(0, shadowOf(app).nextStartedService?.let { 1 } ?: 0)
    }
}
