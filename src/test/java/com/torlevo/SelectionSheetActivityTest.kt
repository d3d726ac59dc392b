package com.torlevo

import app.cache.data.PrefsStore
import org.junit.Before
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.ads.model.TypedEvent
import app.media.feature.scan.ActionEventHandler2
import app.media.model.RecordInfo
import app.session.state.Severity
import app.ui.dialog3.ConfirmDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The swipe-and-pick screen, started by its intent. Its two permissions are hidden strings (""): Android refuses to
 * ask for an empty permission, so each test grants "" and the screen goes on to load the media list.
 */
@RunWith(RobolectricTestRunner::class)
class SelectionSheetActivityTest {

    @Before
    fun clearHiddenKey() {
        // The stored keys are hidden strings (all ""); another test may leave a value of another type under "".
        PrefsStore.getPrefs().edit().remove("").commit()
    }

    private fun start(): SelectionSheetActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), SelectionSheetActivity::class.java)
        return Robolectric.buildActivity(SelectionSheetActivity::class.java, intent).setup().get()
    }

    @Test
    fun swipingACardRightPicksItAndUndoPutsItBack() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("")
        val activity = start()
        shadowOf(Looper.getMainLooper()).idle()

        val first = RecordInfo(startTime = 1L, title = "a", size = 2048L)
        val second = RecordInfo(startTime = 2L, title = "b", size = 4096L)
        activity.viewModel.getItems().value = listOf(first, second)
        assertEquals(listOf(first, second), activity.pendingItems)
        assertEquals(View.GONE, activity.binding.sheetFooter.visibility)

        val list = activity.binding.recyclerView
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        val holder = list.findViewHolderForAdapterPosition(0) as RecyclerView.ViewHolder
        activity.touchCallback.onSwiped(holder, ItemTouchHelper.RIGHT)

        assertEquals(listOf(second), activity.pendingItems)
        assertEquals(listOf(first), activity.selectedItems)
        assertEquals(View.VISIBLE, activity.binding.sheetFooter.visibility)

        activity.binding.titleCancel.performClick()
        assertEquals(listOf(first, second), activity.pendingItems)
        assertTrue(activity.selectedItems.isEmpty())
        assertEquals(View.GONE, activity.binding.sheetFooter.visibility)
    }

    @Test
    fun backWithCardsLeftAsksFirstAndItsNoClosesTheScreen() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("")
        val activity = start()
        activity.viewModel.getItems().value = listOf(RecordInfo(startTime = 1L, size = 10L))
        activity.binding.titleUndo.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.isFinishing)

        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<ConfirmDialogFragment>().single()
        dialog.binding.cancelButton.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun closedAdOpensTheResultScreen() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("")
        val activity = start()
        ActionEventHandler2(activity).accept(TypedEvent(Unit, Severity.CLOSED, ""))
        assertTrue(activity.isFinishing)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ResultActivity::class.java.name, next.component!!.className)
    }
}
