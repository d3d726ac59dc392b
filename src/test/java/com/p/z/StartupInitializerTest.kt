package com.p.z

import android.rfvacoy.attvwjuz.R
import app.base.kit.core.storage.local.Prefs
import app.binding.generated.AppInitializer
import app.binding.generated.Settings2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The rules of the start-up: which process runs the app's start, and what the privacy agreement changes. */
@RunWith(RobolectricTestRunner::class)
class StartupInitializerTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun onlyTheAppsOwnProcessRunsTheStart() {
        val separate = AppInitApplication.StartupInitializer(app)
        separate.onProcessInit("", true)
        assertNull(separate.processName)

        val main = AppInitApplication.StartupInitializer(app)
        main.onProcessInit("", false)
        assertEquals(app.getString(R.string.default_process_name), main.processName)
    }

    @Test
    fun theSdkStartsAtOnceWithoutAgreementAndWaitsOnceAgreed() {
        // The app's own start ran without an agreement.
        assertTrue(AppInitializer.sdkInitialized)
        assertNull(AppInitializer.pendingStartTask)

        Prefs.putBoolean(Settings2.PrivacyPolicy.KEY_AGREED, true)
        AppInitApplication.StartupInitializer(app).onProcessInit("", false)
        assertNotNull(AppInitializer.pendingStartTask)
    }
}
