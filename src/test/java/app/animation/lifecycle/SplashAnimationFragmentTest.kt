package app.animation.lifecycle

import android.content.DialogInterface
import android.os.Looper
import android.rfvacoy.attvwjuz.R
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.storage.mmkv.MmkvLongStore
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The animated splash page: a tap on its image opens the image's popup; the popup's action asks for
 * confirmation, and confirming stores the time in MMKV (under a hidden key, "" at run time).
 */
@RunWith(RobolectricTestRunner::class)
class SplashAnimationFragmentTest {

    private fun host(): SplashAnimationFragment {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = SplashAnimationFragment.newInstance(true)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return fragment
    }

    @Test
    fun popupActionAsksToConfirmAndConfirmingStoresTheTime() {
        val fragment = host()
        assertTrue(fragment.binding.delayed)
        val image = fragment.binding.imageView
        val before = System.currentTimeMillis()

        image.performClick()
        assertFalse(image.isEnabled)
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertTrue(popup.isShowing)

        popup.contentView.findViewById<View>(R.id.ein)!!.performClick()
        assertFalse(popup.isShowing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertTrue(image.isEnabled)

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(MmkvLongStore.getInstance().mmkv.decodeLong("", 0L) >= before)
    }

    @Test
    fun imageGetsNoPopupOnceThePageIsDetached() {
        val image = ImageView(RuntimeEnvironment.getApplication())
        ImageClickBinder(image, SplashAnimationFragment()).run()
        assertFalse(image.hasOnClickListeners())
    }
}
