package com.example.database

import android.content.Intent
import android.view.inputmethod.EditorInfo
import com.quadetia.web.WebActivity
import com.widget.stats.StatsWidgetProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The address input screen: started with the text to edit (under its hidden, here empty, key), it opens the typed
 * address in the web screen on the keyboard's search action, keeps the text for the stats widget on submit, and
 * stays open with a message when the text is no address.
 */
@RunWith(RobolectricTestRunner::class)
class UrlInputActivityTest {

    @After
    fun clearLabel() {
        StatsWidgetProvider.setLabel("")
    }

    private fun start(text: String): UrlInputActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), UrlInputActivity::class.java).putExtra("", text)
        return Robolectric.buildActivity(UrlInputActivity::class.java, intent).setup().get()
    }

    @Test
    fun searchActionOpensTheTypedAddressInTheWebScreen() {
        val activity = start("example.com")
        assertEquals("example.com", activity.binding.editText.text.toString())

        activity.binding.editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH)

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(WebActivity::class.java.name, started.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun submitKeepsTheTextForTheWidgetAndCloses() {
        val activity = start("")
        activity.binding.editText.setText("my page")

        activity.binding.submitButton.performClick()

        assertEquals("my page", StatsWidgetProvider.getState().label)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun textThatIsNoAddressIsRefusedWithAMessage() {
        val activity = start("two words")

        activity.binding.closeButton.performClick()

        assertTrue(ShadowToast.shownToastCount() > 0)
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(activity.isFinishing)
    }
}
