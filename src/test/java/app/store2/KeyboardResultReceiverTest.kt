package app.store2

import android.view.inputmethod.InputMethodManager
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The keyboard result receiver ignores a keyboard that was shown; for a hidden one it asks for the input
 * method service, whose name is a hidden string ("" at run time), so that path stops with its null check.
 */
@RunWith(RobolectricTestRunner::class)
class KeyboardResultReceiverTest {

    @Test
    fun shownKeyboardNeedsNothing() {
        KeyboardResultReceiver(null).send(InputMethodManager.RESULT_SHOWN, null)
    }

    @Test(expected = NullPointerException::class)
    fun hiddenKeyboardStopsAtTheHiddenServiceName() {
        KeyboardResultReceiver(null).send(InputMethodManager.RESULT_HIDDEN, null)
    }
}
