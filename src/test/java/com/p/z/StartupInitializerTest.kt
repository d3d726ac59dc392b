package com.p.z

import android.os.Looper
import android.rfvacoy.attvwjuz.R
import app.binding.generated.AppInitializer
import app.cache.data.PrefsStore
import app.dialog3.AgreementDialogFragment
import app.network.coroutine.SessionRepository
import app.sdk.core.startup.privacy.PrivacyState
import app.settings.prefs.listeners.SettingsHost
import app.storage.mmkv.MmkvLongStore
import kotlinx.coroutines.flow.MutableStateFlow
import lib.navigation.core.api.launcher.RouterCore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The rules of the start-up: which process runs the app's start, and what the privacy agreement changes. */
@RunWith(RobolectricTestRunner::class)
class StartupInitializerTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    @After
    fun forgetTheAgreement() {
        // The stores' keys are hidden strings, so "" here; under that key of MMKV the app's start also keeps its
        // first-start time, which the privacy step takes for an earlier agreement.
        PrefsStore.delete("")
        MmkvLongStore.instance.mmkv.encode("", null as String?)
        PrivacyState.setAgreed(false)
        // The repository lives for the whole run: drop a config sync answer (roomStats) another test left in it.
        val roomStats = SessionRepository::class.java.getDeclaredField("_roomStats").also { it.isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        (roomStats.get(SessionRepository.instance) as MutableStateFlow<Any?>).value = null
        // The router too: drop a page another test registered under the blank route, where the agree button
        // looks for the service module.
        val routes = RouterCore::class.java.getDeclaredField("routes").also { it.isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        (routes.get(RouterCore) as MutableMap<String, Class<*>>).remove("")
    }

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
    fun onceAgreedInTheDialogTheNextStartWaitsToStartTheSdk() {
        // The splash host's privacy step asks; the user ticks the box and agrees. The dialog's two record names
        // are hidden (an empty array), so showing it stops where it builds them; its buttons are set up by then.
        val host = Robolectric.buildActivity(SettingsHost::class.java)
        assertThrows(ArrayIndexOutOfBoundsException::class.java) {
            host.setup()
            shadowOf(Looper.getMainLooper()).idle()
        }
        val dialog = host.get().supportFragmentManager.fragments.filterIsInstance<AgreementDialogFragment>().single()
        dialog.binding.agreeCheckBox.isChecked = true
        dialog.binding.confirmButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, PrivacyState.agreed().value)

        // The next start sees the agreement (without it, the start runs the SDK at once and keeps no task).
        AppInitApplication.StartupInitializer(app).onProcessInit("", false)
        assertNotNull(AppInitializer.pendingStartTask)
    }
}
