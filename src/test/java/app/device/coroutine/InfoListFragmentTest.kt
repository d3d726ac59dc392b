package app.device.coroutine

import android.content.Context
import android.content.DialogInterface
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.base.kit.core.app.holder.ContextHolder
import app.base.kit.core.storage.local.Prefs
import app.binding.generated.LaunchRecord
import app.logging2.LogTree
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Locale
import app.binding4.AppInitializer as DebugState

/**
 * The device info list behind the settings menu's version entry: eight quick taps ask for the password
 * (a hidden string, so no typed password matches); once the password is remembered the taps open the list,
 * whose rows work out their values, and whose switch state reaches the app's debug flags.
 */
@RunWith(RobolectricTestRunner::class)
class InfoListFragmentTest {

    private lateinit var activity: FragmentActivity

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        MMKV.initialize(activity)
        MMKV.defaultMMKV().encode(PasswordDialogTask(activity).prefKey, null as String?)
        DebugState.getInstance().initialized = false
        // Prefs are kept in the first test's application for the whole run, and the rows read counts under the
        // hidden key "", where other tests leave text: start without it.
        val context = ContextHolder.provider.context()
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE).edit().remove("").commit()
    }

    private fun infoList(): InfoListFragment? =
        activity.supportFragmentManager.fragments.filterIsInstance<InfoListFragment>().firstOrNull()

    @Test
    fun rememberedPasswordLetsEightTapsOpenTheListWithItsRows() {
        Prefs.putInt(LaunchRecord.KEY_COUNT, 3)
        val task = PasswordDialogTask(activity)
        MMKV.defaultMMKV().encode(task.prefKey, true)

        repeat(8) { task.run() }
        shadowOf(Looper.getMainLooper()).idle()

        val fragment = infoList()!!
        val adapter = fragment.binding.recyclerView.adapter as BaseListFragment.ItemAdapter
        val deadline = System.currentTimeMillis() + 5000
        while (adapter.summaryAt(19) == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(20, adapter.itemCount)
        assertEquals(Locale.getDefault().toString(), adapter.summaryAt(5).toString())
        // the sessions row counts the launches kept
        assertEquals("3]", adapter.summaryAt(13).toString())
        assertNull(task.dialog)

        // the switch's state goes to the debug flags
        fragment.viewModelLazy.value.enabledLiveData.value = true
        assertTrue(DebugState.getInstance().initialized)
        assertTrue(LogTree.instance.initialized)

        // the version row opens the version dialog
        adapter.items[2].onClick(activity, 2)
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(activity.supportFragmentManager.fragments.filterIsInstance<AppVersionDialog>().firstOrNull())
    }

    @Test
    fun sevenTapsDoNothingAndAnEmptyPasswordOpensNothing() {
        val task = PasswordDialogTask(activity)
        repeat(7) { task.run() }
        assertNull(task.dialog)

        task.run()
        val dialog = task.dialog!!
        assertTrue(dialog.isShowing)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(infoList())
        assertFalse(MMKV.defaultMMKV().containsKey(task.prefKey))
    }
}
