package com.torlevo

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import lib.navigation.core.api.launcher.Router
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A page the router opens: it shows the title handed to it in its arguments. */
class TitlePage : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View =
        TextView(inflater.context).apply { text = arguments?.getString("title") }
}

/**
 * The router screens take the page's path from their intent (under the path key, a hidden string, so "" here),
 * ask the app's Router for it and show the page, handing it the rest of the extras.
 */
@RunWith(RobolectricTestRunner::class)
class FragmentRouterActivityTest {

    private fun intentFor(type: Class<*>, path: String) =
        Intent(RuntimeEnvironment.getApplication(), type).putExtra("", path).putExtra("title", "Weekly report")

    @Test
    fun showsThePageOfThePathInItsIntent() {
        Router.getInstance().register("test/router/title", TitlePage::class.java)
        val activity = Robolectric.buildActivity(FragmentRouterActivity::class.java,
            intentFor(FragmentRouterActivity::class.java, "test/router/title")).setup().get()

        val page = activity.supportFragmentManager.findFragmentById(android.R.id.content)
        assertTrue(page is TitlePage)
        assertEquals("Weekly report", (page!!.view as TextView).text.toString())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun aPathWithNoPageClosesTheScreen() {
        val activity = Robolectric.buildActivity(FragmentRouterActivity::class.java,
            intentFor(FragmentRouterActivity::class.java, "test/router/nowhere")).setup().get()

        assertNull(activity.supportFragmentManager.findFragmentById(android.R.id.content))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theFullscreenScreenShowsItsPageImmersive() {
        Router.getInstance().register("test/router/title", TitlePage::class.java)
        val activity = Robolectric.buildActivity(FullscreenActivity::class.java,
            intentFor(FullscreenActivity::class.java, "test/router/title")).setup().get()

        assertTrue(activity.supportFragmentManager.findFragmentById(android.R.id.content) is TitlePage)
        val flags = activity.window.decorView.systemUiVisibility
        assertEquals(View.SYSTEM_UI_FLAG_FULLSCREEN, flags and View.SYSTEM_UI_FLAG_FULLSCREEN)
        assertEquals(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION, flags and View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
    }
}
