package com.prirevio

import android.content.Intent
import org.robolectric.RuntimeEnvironment
import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The service the read-aloud page starts while it speaks and stops when speech ends. */
@RunWith(RobolectricTestRunner::class)
class SoundServiceTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Test
    fun speechStartStartsTheServiceAndItsEndStopsIt() {
        SoundService.startService(app)
        val started = shadowOf(app).nextStartedService
        assertEquals(SoundService::class.java.name, started.component?.className)

        SoundService.stopService(app)
        assertEquals(SoundService::class.java.name, shadowOf(app).nextStoppedService.component?.className)
    }

    @Test
    fun stopPlaybackMakesARunningServiceStopItself() {
        SoundService.stopPlayback(app)
        val request = shadowOf(app).nextStartedService
        val controller = Robolectric.buildService(SoundService::class.java, request).create()
        controller.startCommand(0, 1)
        assertTrue(shadowOf(controller.get()).isStoppedBySelf)

        val plain = Robolectric.buildService(SoundService::class.java, Intent(app, SoundService::class.java)).create()
        plain.startCommand(0, 1)
        assertFalse(shadowOf(plain.get()).isStoppedBySelf)
    }
}
