package app.ui.dialog2

import android.rfvacoy.attvwjuz.R
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The loading dialog the base screens show: its message shows once set, and an empty message hides the text.
 */
@RunWith(RobolectricTestRunner::class)
class LoadingDialog2Test {

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @Test
    fun showsTheMessageGivenBeforeShowing() {
        val dialog = LoadingDialog2(activity).apply { message = "Loading 3 files" }
        dialog.show()

        val text = dialog.findViewById<TextView>(R.id.bwv)!!
        assertEquals(View.VISIBLE, text.visibility)
        assertEquals("Loading 3 files", text.text.toString())
    }

    @Test
    fun emptyMessageHidesTheText() {
        val dialog = LoadingDialog2(activity)
        dialog.show()
        dialog.setMessage("")

        assertEquals(View.GONE, dialog.findViewById<TextView>(R.id.bwv)!!.visibility)
    }
}
