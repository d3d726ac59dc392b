package app.overlay.lottie

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import app.R
import app.settings.action.SettingsFragment
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.model.layer.Layer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/**
 * The placeholder art shows: each Lottie file of res/raw draws one solid layer, and the buttons and settings
 * switches that no code gives a word show the one of their layout.
 */
@RunWith(RobolectricTestRunner::class)
class PlaceholderArtTest {

    @Test
    fun eachLottieFileHasOneSolidLayer() {
        val context = RuntimeEnvironment.getApplication()
        val files = File("src/main/res/raw").listFiles { f -> f.name.endsWith(".json") }!!
        assertTrue(files.isNotEmpty())
        for (file in files) {
            val id = context.resources.getIdentifier(file.nameWithoutExtension, "raw", context.packageName)
            assertNotEquals(file.name, 0, id)
            val composition = LottieCompositionFactory.fromRawResSync(context, id).value!!
            assertEquals(file.name, listOf(Layer.LayerType.SOLID), composition.layers.map { it.layerType })
        }
    }

    @Test
    fun buttonsAndSwitchesShowAWord() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val layouts = intArrayOf(
            R.layout.activity_gallery, R.layout.activity_gallery_viewer, R.layout.dialog_download,
            R.layout.dialog_grid, R.layout.date_check, R.layout.fragment_home, R.layout.fragment_widget_pin,
            R.layout.dialog_privacy_warning, R.layout.pbe, R.layout.uw3, R.layout.fragment_keyword_picker,
            R.layout.content_layout, R.layout.card_view_holder,
        )
        val buttons = ArrayList<Button>()
        for (layout in layouts) {
            collectButtons(LayoutInflater.from(activity).inflate(layout, FrameLayout(activity), false), buttons)
        }
        assertEquals(20, buttons.size)
        buttons.forEach { assertTrue(activity.resources.getResourceEntryName(it.id), it.text.isNotBlank()) }

        val settings = SettingsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, settings).commitNow()
        val screen = settings.preferenceScreen
        assertEquals(2, screen.preferenceCount)
        for (i in 0 until screen.preferenceCount) assertTrue(screen.getPreference(i).title!!.isNotBlank())
    }

    private fun collectButtons(view: View, into: MutableList<Button>) {
        if (view is Button && view !is CompoundButton) into.add(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) collectButtons(view.getChildAt(i), into)
    }
}
