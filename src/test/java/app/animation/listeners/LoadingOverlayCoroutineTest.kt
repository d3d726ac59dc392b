package app.animation.listeners

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import app.cache.warmer.LayoutAnimationHolder
import app.config.model2.AnimationParams
import app.pkginfo.AppInfoUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The Lottie page's overlay set-up, run on the page hosted the way LottieFragmentTest hosts it: it hides the
 * progress bar, shows the app's name, attaches the overlay animation to the page and shows the close icon when the
 * page's arguments ask for it; a tap on that icon leaves the screen.
 */
@RunWith(RobolectricTestRunner::class)
class LoadingOverlayCoroutineTest {

    private val json = """{"v":"5.5.2","fr":30,"ip":0,"op":60,"w":20,"h":20,"nm":"t","ddd":0,"assets":[],"layers":[]}"""

    private fun show(args: Bundle.() -> Unit): Pair<FragmentActivity, LottieFragment> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val params = AnimationParams(0, true, "anim", "test").apply { hint = json }
        val fragment = LottieFragment()
        fragment.arguments = Bundle().apply { putParcelable("", params); args() }
        // Not idled afterwards: the looping animation posts frames for ever.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity to fragment
    }

    @Test
    fun theOverlayShowsTheAppNameAndItsIconClosesTheScreen() {
        val (activity, fragment) = show { putBoolean(OverlayConfig.KEY_SHOW_ICON, true) }
        val binding = fragment.binding as LayoutAnimationHolder

        runBlocking { LoadingOverlayCoroutine(fragment).invoke(this) }

        assertEquals(View.INVISIBLE, binding.progressBar.visibility)
        assertEquals(AppInfoUtils.getOwnAppLabel(activity).toString(), binding.titleView.text.toString())
        assertSame(binding.root, fragment.animatedView!!.parent)
        assertNull(fragment.job)
        assertEquals(View.VISIBLE, binding.iconView.visibility)

        binding.iconView.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aLayoutPassOnAHiddenPageAttachesNoOverlay() {
        val (_, fragment) = show { }
        val lottie = (fragment.binding as LayoutAnimationHolder).lottieView
        fragment.parentFragmentManager.beginTransaction().hide(fragment).commitNow()

        LayoutChangeHandler(fragment).onLayoutChange(lottie, 0, 0, 10, 10, 0, 0, 0, 0)

        assertNull(fragment.animatedView)
    }
}
