package com.torlevo

import android.appkit.res.R
import android.content.Intent
import android.widget.TextView
import lib.navigation.core.api.launcher.Router
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The clean-up result screen, started by its intent. Its page's route and its two extras' keys are hidden strings
 * (all "" here): the count and the size share one key, so they can't both be above zero and the screen shows the
 * "nothing cleaned" message.
 */
@RunWith(RobolectricTestRunner::class)
class ResultActivityTest {

    @Test
    fun showsItsPageAndMessageAndClosesOnTheCloseIcon() {
        Router.getInstance().register("", TitlePage::class.java)
        val intent = Intent(RuntimeEnvironment.getApplication(), ResultActivity::class.java)
            .putExtra("", 12).putExtra("title", "Junk files")
        val activity = Robolectric.buildActivity(ResultActivity::class.java, intent).setup().get()

        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragment_container) is TitlePage)
        assertEquals(activity.getString(R.string.result_empty),
            activity.findViewById<TextView>(R.id.message_view)!!.text.toString())
        assertFalse(activity.isFinishing)

        activity.findViewById<android.view.View>(R.id.close_image)!!.performClick()
        assertTrue(activity.isFinishing)
    }
}
