package app.viewmodel

import android.content.Intent
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import app.cache.warmer.LayoutAnimationHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

/**
 * The bound page's permission result: without the share flag it ends the wait with the answer it got; with it, it
 * shows a toast and shares the selected item, ending the wait with no when nothing is selected, or hiding the
 * page's overlay once the share sheet is open.
 */
@RunWith(RobolectricTestRunner::class)
class PermissionResultHandlerTest {

    /** A bound page on layout_animation_holder, as the share step's overlay asks for. */
    class Page : BindingFragment() {
        override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
            LayoutAnimationHolder.inflate(inflater, container, false)
    }

    private val answers = mutableListOf<Result<Boolean>>()
    private val continuation = object : Continuation<Boolean> {
        override val context = EmptyCoroutineContext
        override fun resumeWith(result: Result<Boolean>) {
            answers.add(result)
        }
    }

    private fun hostedPage(): Page {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = Page()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        return page
    }

    @Test
    fun withoutTheShareFlagEndsTheWaitWithTheAnswer() {
        PermissionResultHandler(hostedPage(), continuation).onProgress(null, true, false)
        assertEquals(listOf(Result.success(true)), answers)
    }

    @Test
    fun nothingSelectedShowsTheToastAndEndsTheWaitWithNo() {
        PermissionResultHandler(hostedPage(), continuation).onProgress(null, true, true)
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(ShadowToast.getLatestToast())
        assertEquals(listOf(Result.success(false)), answers)
    }

    @Test
    fun aSelectedItemOpensTheShareSheetAndHidesTheOverlay() {
        val page = hostedPage()
        page.settings.selected.select(ListViewModel.Item(title = "Night mode"))

        PermissionResultHandler(page, continuation).onProgress(null, true, true)

        val chooser = shadowOf(page.requireActivity()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Night mode", send.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals(View.GONE, (page.binding as LayoutAnimationHolder).lottieView.visibility)
        // The wait goes on: the share ends it later.
        assertEquals(emptyList<Result<Boolean>>(), answers)
        assertNull(chooser.component)
    }
}
