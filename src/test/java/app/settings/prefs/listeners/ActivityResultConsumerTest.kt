package app.settings.prefs.listeners

import app.media.model2.ResultConsumer
import lib.navigation.core.api.launcher.RouterCore
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The settings host's result step: a host whose step label is not the finished one takes the step's label,
 * skips the follow-up when no service module is registered and tells the step's callback yes.
 */
@RunWith(RobolectricTestRunner::class)
class ActivityResultConsumerTest {

    // The service module's route is a hidden string (""); other tests route "" to their pages, so drop it.
    @Before
    fun noServiceModule() {
        val routes = RouterCore::class.java.getDeclaredField("routes").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        (routes.get(RouterCore) as MutableMap<String, Class<*>>).remove("")
    }

    @Test
    fun takesTheLabelAndAnswersYesWithoutAServiceModule() {
        val host = Robolectric.buildActivity(SettingsHost::class.java).create().get()
        host.state.label = "pending"
        val answers = mutableListOf<Boolean>()

        ActivityResultConsumer(host.state, host).accept(ResultConsumer<Boolean> { answers.add(it) })

        // The label it sets is a hidden string ("" here).
        assertEquals("", host.state.label)
        assertEquals(listOf(true), answers)
    }
}
