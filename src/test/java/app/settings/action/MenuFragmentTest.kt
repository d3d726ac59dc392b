package app.settings.action

import android.os.Looper
import android.text.method.PasswordTransformationMethod
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.binding.generated.AppInitializer
import app.databinding4.BaseListBinding
import app.device.coroutine.PasswordDialogTask
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The settings menu: its entries (the version entry shows the app's version), and eight quick taps on the
 * version entry ask for the password of the device info list.
 */
@RunWith(RobolectricTestRunner::class)
class MenuFragmentTest {

    private lateinit var activity: FragmentActivity

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        MMKV.initialize(activity)
        MMKV.defaultMMKV().encode(PasswordDialogTask(activity).prefKey, null as String?)
    }

    @Test
    fun menuListsItsEntriesAndTheVersionEntryAsksForThePasswordAfterEightTaps() {
        val fragment = MenuFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val list = (fragment.binding as BaseListBinding).itemList
        val versionItem = fragment.items.first { it.action is PasswordDialogTask }
        assertEquals(AppInitializer.appVersion, versionItem.summary)
        assertEquals(fragment.items.size, list.adapter!!.itemCount)
        assertTrue(fragment.items.any { it.action === ResetRunnable })

        val adapter = list.adapter!!
        val position = fragment.items.indexOf(versionItem)
        val holder = adapter.createViewHolder(list, adapter.getItemViewType(position))
        adapter.bindViewHolder(holder, position)
        val row = holder.itemView
        repeat(8) { row.performClick() }
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        val dialog = (versionItem.action as PasswordDialogTask).dialog!!
        assertTrue(dialog.isShowing)
        val input = dialog.findViewById<FrameLayout>(androidx.appcompat.R.id.custom)!!.getChildAt(0) as EditText
        assertTrue(input.transformationMethod is PasswordTransformationMethod)
    }

    /** Eight taps spread over more than three seconds open nothing, but a quick series after them does. */
    @Test
    fun aQuickSeriesAfterASlowOneAsksForThePassword() {
        val task = PasswordDialogTask(activity)
        repeat(7) { task.run() }
        task.firstTapTime.set(System.currentTimeMillis() - 4000)
        task.run()
        assertNull(task.dialog)

        repeat(7) { task.run() }
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(task.dialog!!.isShowing)
    }
}
