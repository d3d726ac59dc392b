package app.flow.ad.screen.base.core.handler

import android.content.Intent
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The ad host screen AdInitListener, started by its intent with the launch extra (under its hidden, here empty,
 * key), notes when it was made, sends its event and stays open.
 */
@RunWith(RobolectricTestRunner::class)
class AdInitListenerTest {

    @Test
    fun startedWithTheLaunchExtraNotesItsStartAndStaysOpen() {
        val intent = Intent(RuntimeEnvironment.getApplication(), AdInitListener::class.java).putExtra("", "launch")
        val before = System.currentTimeMillis()

        val activity = Robolectric.buildActivity(AdInitListener::class.java, intent).setup().get()

        assertTrue(activity.startTime >= before && activity.startTime <= System.currentTimeMillis())
        assertFalse(activity.isFinishing)
    }
}
