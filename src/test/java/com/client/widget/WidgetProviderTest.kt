package com.client.widget

import android.appwidget.AppWidgetManager
import android.client.app.R
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import app.cache.data.PrefsStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The home-screen widget: the update broadcast draws the two counts of the stored place config
 * (ConfigLoader, under its hidden key, "" at run time), in units of ten thousand above 99999.
 */
@RunWith(RobolectricTestRunner::class)
class WidgetProviderTest {

    private val context = RuntimeEnvironment.getApplication()
    private val manager = AppWidgetManager.getInstance(context)

    private fun update(count: String): Int {
        // The config's count keys are hidden strings too: both counts read the key "".
        PrefsStore.putString("", """{"key":{"country":{"":"$count"},"city":[],"time":0},"timeMillis":0}""")
        val id = 11
        shadowOf(manager).bindAppWidgetId(id, ComponentName(context, WidgetProvider::class.java))
        // The update broadcast as the system delivers it to this provider (the others in the manifest share the action).
        WidgetProvider().onReceive(context, Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
            .setComponent(ComponentName(context, WidgetProvider::class.java))
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id)))
        shadowOf(Looper.getMainLooper()).idle()
        return id
    }

    private fun text(id: Int, viewId: Int): String =
        shadowOf(manager).getViewFor(id).findViewById<TextView>(viewId)!!.text.toString()

    @Test
    fun updateDrawsTheCountsInTenThousands() {
        val id = update("1234567")
        assertEquals("123", text(id, R.id.ce9))
        assertEquals("123", text(id, R.id.y5z))
    }

    @Test
    fun aCountThatIsNoNumberShowsTheFallbackText() {
        val id = update("many")
        // The fallback text is a hidden string: "" at run time.
        assertEquals("", text(id, R.id.ce9))
    }
}
