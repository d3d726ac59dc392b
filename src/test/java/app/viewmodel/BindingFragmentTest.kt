package app.viewmodel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import app.cache.warmer.LayoutAnimationHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

/** A bound page of the list screen shares the activity's ListViewModel; its callbacks end the activity or hand on a result. */
@RunWith(RobolectricTestRunner::class)
class BindingFragmentTest {

    class Page : BindingFragment() {
        override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
            LayoutAnimationHolder.inflate(inflater, container, false)
    }

    private fun hosted(): Pair<FragmentActivity, Page> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = Page()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        return activity to page
    }

    @Test
    fun cleanupEndsTheActivity() {
        val (activity, page) = hosted()
        assertFalse(activity.isFinishing)

        CleanupRunnable(page).run()

        assertTrue(activity.isFinishing)
    }

    @Test
    fun fragmentResultResumesTheWaitWithTheResult() {
        val (activity, page) = hosted()
        page.getSettings().getInfo().name = "page"
        var resumed: Result<Boolean?>? = null
        val wait = object : Continuation<Boolean?> {
            override val context = EmptyCoroutineContext
            override fun resumeWith(result: Result<Boolean?>) { resumed = result }
        }

        FragmentResultCallback(page, wait).accept(page, true)

        assertEquals(true, resumed?.getOrNull())
        assertFalse(activity.isFinishing)
    }
}
