package app.splash.view

import android.os.Looper
import android.rfvacoy.attvwjuz.R
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.report.upload.RemoteConfig
import androidx.appcompat.app.AppCompatActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The splash view that ConfigHolder builds from its settings: the image, the text column with the ad mark, and the
 * info dialog the mark opens. Nothing in the code shows this view yet (SdkCore reads the smaller AdConfig).
 */
@RunWith(RobolectricTestRunner::class)
class ConfigHolderTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Before
    fun setUp() {
        ConfigHolder.instance = ConfigHolder()
        // The mark's kind comes from the upload config. Its first read stops on KvStore's store name (a hidden
        // string); once read it gives its defaults, which the column below is built from.
        runCatching { RemoteConfig.fetchConfig() }
    }

    @After
    fun tearDown() {
        ConfigHolder.instance = null
    }

    private fun column(view: View): LinearLayout = view.findViewById(R.id.xh1)!!

    @Test
    fun countdownColumnShowsTheConfiguredTexts() {
        ConfigHolder.getInstance().apply {
            showCountdown = true
            headerText = "Hello"
            detailText = "World"
            topText = ""
            subtitle = ""
            footerText = "Bye"
        }

        val column = column(ConfigHolder.getInstance().createView(activity, false))
        val texts = (0 until column.childCount).map { column.getChildAt(it) }
            .filterIsInstance<TextView>().map { it.text.toString() }

        assertTrue(texts.toString(), texts.any { it.trim() == "HelloWorld" })
        assertTrue(texts.toString(), texts.any { it.trim() == "Bye" })
        // Mark, three countdown lines, title and footer; the top and sub texts are empty, so their line is left out.
        assertEquals(6, column.childCount)
    }

    @Test
    fun adMarkOpensTheInfoDialog() {
        ConfigHolder.getInstance().showCountdown = true
        val column = column(ConfigHolder.getInstance().createView(activity, false))
        val mark = column.getChildAt(0) as ImageView
        assertEquals(View.VISIBLE, mark.visibility)

        mark.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = ShadowDialog.getLatestDialog()
        assertNotNull(dialog)
        assertEquals(activity.getString(R.string.jpg), dialog.findViewById<TextView>(R.id.fkv)!!.text.toString())
        // Kind 3 with no notice text of its own: the dialog shows the app's third-party notice.
        assertEquals(activity.getString(R.string.qgx), dialog.findViewById<TextView>(R.id.hz_)!!.text.toString())
        dialog.findViewById<TextView>(R.id.dgj)!!.performClick()
        assertTrue(!dialog.isShowing)
    }

    @Test
    fun emptyConfigGivesABlankImage() {
        val view = ConfigHolder.getInstance().createView(activity, true)

        assertTrue(view is ImageView)
        assertEquals(ImageView.ScaleType.FIT_XY, (view as ImageView).scaleType)
    }
}
