package app.probe

import android.provider.Settings
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The developer-mode rule reads the two global settings (hidden names: "" at run time). */
@RunWith(RobolectricTestRunner::class)
class DeveloperModeDetectorTest {

    private val resolver = RuntimeEnvironment.getApplication().contentResolver

    @Test
    fun anEnabledSettingIsAHit() {
        Settings.Global.putInt(resolver, "", 1)
        assertEquals(true, runBlocking { DeveloperModeDetector().check() })
    }

    @Test
    fun settingsThatAreOffAreNoHit() {
        Settings.Global.putInt(resolver, "", 0)
        assertEquals(false, runBlocking { DeveloperModeDetector().check() })
    }
}
