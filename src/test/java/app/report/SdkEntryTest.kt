package app.report

import android.app.Activity
import android.content.Context
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A report plugin of the test's own: it keeps the events it is handed. */
class RecordingPlugin : SdkAdapter() {
    val events = mutableListOf<Pair<String, Map<String, String>>>()
    override fun init(appContext: Context) = true
    override fun event(context: Context?, eventName: String) {}
    override fun event(context: Context?, eventName: String, eventExtend: String?) {}
    override fun event(context: Context?, eventName: String, params: HashMap<String, String>) {
        events += eventName to HashMap(params)
    }
    override fun onCreate(activity: Activity?) {}
    override fun onResume(activity: Activity?) {}
    override fun onPause(activity: Activity?) {}
    override fun onDestroy(activity: Activity?) {}
    override fun onActivityResult(activity: Activity?, requestCode: Int, resultCode: Int, data: Intent?) {}
    override fun pay(payment: Double, name: String?, count: Int, fee: Double, channel: Int) {}
    override fun pay(count: Double, channel: Double, merchantId: Int) {}
}

/**
 * The report core loads its plugins by class name (the names come from a config named by a hidden string, so
 * the test names its own plugin) and hands each of them the app's events.
 */
@RunWith(RobolectricTestRunner::class)
class SdkEntryTest {

    private fun entry() = SdkEntry().apply { application = RuntimeEnvironment.getApplication() }

    @Test
    fun aPluginLoadedByNameHearsEachEventWithACopyOfItsValues() {
        val entry = entry()
        assertTrue(entry.loadPlugin(RecordingPlugin::class.java.name))
        val values = hashMapOf("page" to "home")

        entry.event("open", values)
        values["page"] = "changed"

        val plugin = entry.plugins.single() as RecordingPlugin
        assertEquals(listOf("open" to mapOf("page" to "home")), plugin.events)
    }

    @Test
    fun aNameThatIsNoPluginLoadsNothing() {
        val entry = entry()
        assertFalse(entry.loadPlugin("app.report.NoSuchPlugin"))
        assertFalse(entry.loadPlugin(null))
        assertTrue(entry.plugins.isEmpty())
    }
}
