package app.store2

import android.app.Activity
import android.view.inputmethod.InputMethodManager
import com.owh.r.StringDecoder
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowContextImpl

/**
 * The keyboard result receiver toggles the soft input when the keyboard was hidden, and leaves it alone when it was
 * shown. It asks the app's context for the input method service under a hidden name ("" here), which this test's
 * context answers with the input method manager.
 */
@RunWith(RobolectricTestRunner::class)
class KeyboardResultReceiverTest {

    @Test
    fun aHiddenKeyboardIsToggledAndAShownOneLeftAlone() {
        val app = AppContextHolder.application
        val keyboard = app.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        Shadow.extract<ShadowContextImpl>(app.baseContext)
            .setSystemService(StringDecoder.decode(byteArrayOf(), 177), keyboard)

        KeyboardResultReceiver(null).send(InputMethodManager.RESULT_SHOWN, null)
        assertFalse(shadowOf(keyboard).isSoftInputVisible)

        KeyboardResultReceiver(null).send(InputMethodManager.RESULT_HIDDEN, null)
        assertTrue(shadowOf(keyboard).isSoftInputVisible)
    }
}
