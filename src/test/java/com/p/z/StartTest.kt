package com.p.z

import android.app.Activity
import android.rfvacoy.attvwjuz.R
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.h.n.TabbedActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The program's start: the manifest's Application, the launcher activity, then the main tabbed screen. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    private fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is AppInitApplication)
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        assertNotNull(intent)
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent!!.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    @Test
    fun theSplashHandsOnToTheMainTabbedScreen() {
        val splash = launch()
        println("Launcher: ${splash.javaClass.name}")
        dump(splash.window.decorView, "")
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(TabbedActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)

        val main = Robolectric.buildActivity(TabbedActivity::class.java, next).setup().get()
        println("Main screen: ${main.javaClass.name}")
        dump(main.window.decorView, "")
        assertTrue(main.findViewById<View>(R.id.tab_layout) is TabLayout)
        assertTrue(main.findViewById<View>(R.id.view_pager) is ViewPager)
    }

    private fun dump(view: View, indent: String) {
        val text = (view as? TextView)?.text?.let { " \"$it\"" } ?: ""
        val id = if (view.id != View.NO_ID) runCatching { " #" + view.resources.getResourceEntryName(view.id) }.getOrDefault("") else ""
        println("$indent${view.javaClass.simpleName}$id$text")
        if (view is ViewGroup) for (i in 0 until view.childCount) dump(view.getChildAt(i), "$indent  ")
    }
}
