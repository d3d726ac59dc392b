package com.nh.qm

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.detail.fragment.PageRouter
import app.detail.fragment.WebViewModel
import app.task.AnalyticsTracker
import app.ui.base.BaseRxFragment
import lib.navigation.core.api.launcher.Router
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The file chooser screen takes the route request that the page router left, shows the two pages of its
 * route one over the other, and hands the file picked in the system chooser to the web page's pending
 * file callback.
 */
@RunWith(RobolectricTestRunner::class)
class FileChooserActivityTest {

    class ChooserPage : BaseRxFragment() {
        override fun getLayoutRes() = 0
        override fun initLayout() {}
    }

    // Other screens' tests may leave a request behind; each case starts and ends without one.
    @Before
    @After
    fun clearRequests() {
        AnalyticsTracker.instance = null
    }

    private fun openWithRequest(): FileChooserActivity {
        // The page router keeps the request under its (hidden) key; both pages' routes are hidden too.
        AnalyticsTracker.titleItemFactory.put("", PageRouter.RouteRequest("https://example.org/upload", "Upload"))
        Router.getInstance().register("", ChooserPage::class.java)
        val activity = Robolectric.buildActivity(FileChooserActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun showsTheRoutePagesAndKeepsTheRequest() {
        val activity = openWithRequest()

        assertTrue(!activity.isFinishing)
        assertTrue(activity.supportFragmentManager.findFragmentById(activity.topContainerId) is ChooserPage)
        assertTrue(activity.supportFragmentManager.findFragmentById(activity.bottomContainerId) is ChooserPage)
        val kept = AnalyticsTracker.titleItemFactory.read("") as PageRouter.RouteRequest
        assertEquals("https://example.org/upload", kept.path)
    }

    @Test
    fun pickedFileGoesToThePendingCallback() {
        val activity = openWithRequest()
        val model = ViewModelProvider(activity, ViewModelProvider.NewInstanceFactory())[WebViewModel::class.java]
        var picked: Array<Uri>? = null
        model.fileCallback = android.webkit.ValueCallback { picked = it }
        val chooser = Intent(Intent.ACTION_GET_CONTENT).setType("*/*")
        activity.startActivityForResult(chooser, model.requestCode)

        val file = Uri.parse("content://files/report.pdf")
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, Intent().setData(file))

        assertNotNull(picked)
        assertEquals(file, picked!![0])
        assertNull(model.fileCallback)
    }

    @Test
    fun aCancelOrAnAnswerWithoutAFileGivesTheCallbackNothing() {
        val activity = openWithRequest()
        val model = ViewModelProvider(activity, ViewModelProvider.NewInstanceFactory())[WebViewModel::class.java]
        val calls = mutableListOf<Array<Uri>?>()
        model.fileCallback = android.webkit.ValueCallback { calls.add(it) }
        val chooser = Intent(Intent.ACTION_GET_CONTENT).setType("*/*")
        activity.startActivityForResult(chooser, model.requestCode)

        shadowOf(activity).receiveResult(chooser, Activity.RESULT_CANCELED, null)

        assertEquals(listOf<Array<Uri>?>(null), calls)
        assertNull(model.fileCallback)

        // The chooser answers OK but picked nothing.
        model.fileCallback = android.webkit.ValueCallback { calls.add(it) }
        activity.startActivityForResult(chooser, model.requestCode)
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, Intent())

        assertEquals(listOf<Array<Uri>?>(null, null), calls)
        assertNull(model.fileCallback)
    }

    @Test
    fun withoutARouteRequestTheScreenCloses() {
        val activity = Robolectric.buildActivity(FileChooserActivity::class.java).setup().get()

        assertTrue(activity.isFinishing)
        assertSame(null, activity.supportFragmentManager.findFragmentById(activity.topContainerId))
    }
}
