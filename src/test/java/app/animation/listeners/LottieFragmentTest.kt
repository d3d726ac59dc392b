package app.animation.listeners

import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import app.cache.warmer.LayoutAnimationHolder
import app.config.model2.AnimationParams
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The Lottie screen hosted in an activity, its animation data handed over in its arguments
 * (under the key the code decodes, "" at run time).
 */
@RunWith(RobolectricTestRunner::class)
class LottieFragmentTest {

    private fun show(hint: String): Pair<FragmentActivity, LottieFragment> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val params = AnimationParams(0, true, "anim", "test").apply { this.hint = hint }
        val fragment = LottieFragment()
        fragment.arguments = Bundle().apply { putParcelable("", params) }
        // commitNow runs the fragment up to resumed; the looper is not idled after it, because a looping
        // animation posts frames for ever.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity to fragment
    }

    @Test
    fun playsTheAnimationGivenAsJson() {
        val json = """{"v":"5.5.2","fr":30,"ip":0,"op":60,"w":20,"h":20,"nm":"t","ddd":0,"assets":[],"layers":[]}"""
        val (activity, fragment) = show(json)
        val lottie = (fragment.binding as LayoutAnimationHolder).lottieView
        // The composition is parsed from the json, and the animation loops without end.
        for (i in 0 until 200) {
            if (lottie.composition != null) break
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).runOneTask()
        }
        assertNotNull(lottie.composition)
        assertTrue(lottie.repeatCount == Int.MAX_VALUE)
        assertTrue(!activity.isFinishing)
    }

    @Test
    fun emptyAnimationDataClosesTheScreen() {
        val (activity, _) = show("")
        assertTrue(activity.isFinishing)
    }
}
