package com.talmetec

import app.cache.reader.MetaDataReader
import app.core.common.live.EventHub
import app.core.feature.observer.ProgressListener
import app.databinding3.WidgetUpdateObserver
import app.navigation.FragmentFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/**
 * The start-up module that, once the app has loaded, has the placed widgets follow the app's events and hears the
 * list pages' refresh state.
 */
@RunWith(RobolectricTestRunner::class)
class AppInitializerTest {

    private val events = EventHub.getInstance().events

    @Test
    fun theAppStartsTheModuleFromItsManifest() {
        RuntimeEnvironment.getApplication()
        assertTrue(MetaDataReader.instance.providers!!.any { it is AppInitializer })
    }

    @Test
    fun onlyALoadedAppHasTheWidgetsFollowItsEvents() {
        val app = RuntimeEnvironment.getApplication()
        events.removeObserver(WidgetUpdateObserver.INSTANCE)
        val module = AppInitializer()

        module.onAppCreateWithContext(app, app, false)
        assertFalse(events.hasObservers())

        module.onAppCreateWithContext(app, app, true)
        assertTrue(events.hasObservers())
        val listener = FragmentFactory.current().progressListener as ProgressListener
        shadowOf(Looper.getMainLooper()).idle()
        // The list source answers at once that it is not refreshing.
        assertEquals(false, listener.refreshing.value)
    }
}
