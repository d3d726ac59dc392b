package ui.view

import android.app.Activity
import android.widget.FrameLayout
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ui.view.listener.ViewClickListener

/** A click on a tip goes to its listener; the tip closes only when the listener handles the click. */
@RunWith(RobolectricTestRunner::class)
class ClickDelegateTest {

    @Test
    fun tipClosesOnlyWhenTheListenerHandlesTheClick() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val anchor = FrameLayout(activity)
        activity.setContentView(anchor)
        val tip = TextView(activity)
        var handle = false
        var clicks = 0
        val builder = DialogBuilder(tip)
        builder.listener = ViewClickListener { clicks++; handle }
        builder.show(anchor)

        tip.performClick()
        assertEquals(1, clicks)
        assertTrue(builder.isShowing)

        handle = true
        tip.performClick()
        assertEquals(2, clicks)
        assertFalse(builder.isShowing)
    }
}
