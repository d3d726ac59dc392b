package com.torlevo

import app.ads.loader.EventHub
import app.flags.check.TypeFilter
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The start-up module adds the ad type filter to the ad hub when the app comes to the foreground
 * of its main process, and leaves the hub as it is otherwise.
 */
@RunWith(RobolectricTestRunner::class)
class StartupInitializerTest {

    @After
    fun removeFilter() {
        EventHub.getInstance().filters.remove(TypeFilter)
    }

    @Test
    fun theForegroundOfTheMainProcessAddsTheTypeFilter() {
        val app = RuntimeEnvironment.getApplication()
        EventHub.getInstance().filters.remove(TypeFilter)

        StartupInitializer().onAppForeground(app, false)
        assertFalse(EventHub.getInstance().filters.contains(TypeFilter))

        StartupInitializer().onAppForeground(app, true)
        assertTrue(EventHub.getInstance().filters.contains(TypeFilter))
    }
}
