package com.norrofen.main

import android.content.DialogInterface
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.recycle.model.RecycledItem
import app.ui.animdialog.VideoFragment
import app.tasks.ItemStore
import java.io.File
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The recycle bin's viewer shows the item it is opened with; delete asks first and, once confirmed,
 * puts the page's item in the selection store (ItemSelectionLambda); restore copies the item back to the
 * gallery (prefetchCoroutine -> GallerySaver); a tap on the page plays it (ItemClickListener -> VideoFragment);
 * back closes the screen.
 */
@RunWith(RobolectricTestRunner::class)
class GalleryViewerActivityTest {

    private val item = RecycledItem(7L, "/sdcard/none/a.jpg", 10L, "image/jpeg", 1L)

    @Before
    @After
    fun clearSelection() {
        ItemStore.instance.items.value = ArrayList()
    }

    private fun open(start: RecycledItem = item): GalleryViewerActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), GalleryViewerActivity::class.java)
            .putExtra(GalleryViewerActivity.EXTRA_ITEM, start)
        return Robolectric.buildActivity(GalleryViewerActivity::class.java, intent).setup().get()
    }

    @Test
    fun showsTheItemItIsOpenedWithAndBackCloses() {
        val activity = open()
        assertEquals(listOf(item), activity.items)
        assertEquals(1, activity.pager.adapter!!.itemCount)

        activity.findViewById<View>(android.client.app.R.id.viewer_back)!!.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun tappingThePagePlaysItsItem() {
        val activity = open()
        activity.pager.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val player = activity.supportFragmentManager.fragments.filterIsInstance<VideoFragment>().single()
        assertEquals(item.originalPath, player.videoUrl)
    }

    @Test
    fun confirmedDeleteSelectsThePagesItem() {
        val activity = open()
        activity.findViewById<View>(android.client.app.R.id.viewer_delete)!!.performClick()

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(item), ItemStore.instance.items.value)
    }

    @Test
    fun restoreCopiesThePageBackToTheGallery() {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "restored.jpg").apply { writeText("pixels") }
        val dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).apply { mkdirs() }
        val activity = open(RecycledItem(8L, file.path, 6L, "image/jpeg", 1L))

        activity.findViewById<View>(android.client.app.R.id.viewer_restore)!!.performClick()

        // GallerySaver copies on a background coroutine (its next step, the bin's table, has hidden SQL).
        val copy = File(dcim, "restored.jpg")
        repeat(40) {
            if (copy.length() < 6) Thread.sleep(50)
        }
        assertEquals("pixels", copy.readText())
    }
}
