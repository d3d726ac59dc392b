package app.ui.toast

import android.view.Gravity
import android.widget.TextView
import android.widget.Toast
import app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app's custom toast: the given message in the toast_layout frame, long, at the top centre. */
@RunWith(RobolectricTestRunner::class)
class ToastHelperTest {

    @Test
    fun showsTheMessageAtTheTop() {
        val toast = makeToast(RuntimeEnvironment.getApplication(), "Saved")

        assertEquals("Saved", toast.view!!.findViewById<TextView>(R.id.tv_message)!!.text.toString())
        assertEquals(Toast.LENGTH_LONG, toast.duration)
        assertEquals(Gravity.TOP or Gravity.CENTER_HORIZONTAL, toast.gravity)
    }
}
