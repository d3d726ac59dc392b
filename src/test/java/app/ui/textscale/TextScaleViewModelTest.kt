package app.ui.textscale

import app.storage2.SettingsStore
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The app's text scale: the level stored in the settings store (1, 2 or 3) gives the scale the text views
 * observe (1.0, 1.2, 1.3). The store key is a hidden string (""), so the test stores the level under it.
 */
@RunWith(RobolectricTestRunner::class)
class TextScaleViewModelTest {

    @Test
    fun storedExtraLargeLevelGivesTheLargestScale() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        SettingsStore.instance.store.encode("", 3)

        val scale = TextScaleViewModel.instance.getScaledLiveData()
        scale.observeForever { }

        assertEquals(1.3f, scale.value!!, 0.001f)
    }
}
