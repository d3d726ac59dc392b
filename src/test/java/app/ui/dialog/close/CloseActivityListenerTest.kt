package app.ui.dialog.close

import android.content.Intent
import android.rfvacoy.attvwjuz.R
import android.view.View
import org.robolectric.RuntimeEnvironment
import com.sdn.widget.WidgetActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The widget's page closes through its close view's listener. */
@RunWith(RobolectricTestRunner::class)
class CloseActivityListenerTest {

    @Test
    fun closeViewFinishesTheWidgetPage() {
        val intent = Intent(RuntimeEnvironment.getApplication(), WidgetActivity::class.java)
        val activity = Robolectric.buildActivity(WidgetActivity::class.java, intent).setup().get()
        assertFalse(activity.isFinishing)

        activity.findViewById<View>(R.id.close)!!.performClick()

        assertTrue(activity.isFinishing)
    }
}
