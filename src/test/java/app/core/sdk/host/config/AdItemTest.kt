package app.core.sdk.host.config

import android.app.Activity
import app.config.SdkCore
import app.core.sdk.base.listener.CallbackHolder
import org.json.JSONArray
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The SDK's activity tracking: an activity whose name holds (or is held in) an excluded name is not followed;
 * a followed activity becomes the SDK's last one and the hooks hear of it; while tracking is off only the
 * current activity is kept.
 */
@RunWith(RobolectricTestRunner::class)
class AdItemTest {

    private val created = mutableListOf<Activity>()

    @Before
    fun reset() {
        AdItem.isEnabled = false
        AdItem.excludedNames = null
        AdItem.currentActivity = null
        CallbackHolder.firstCallback = object : CallbackHolder.ActivityHook {
            override fun onActivityCreated(activity: Activity) {
                created.add(activity)
            }

            override fun onActivityResumed(activity: Activity) = Unit
        }
        SdkCore.getInstance().lastActivity = null
        SdkCore.getInstance().baseActivity = null
    }

    @Test
    fun excludedNamesAreNotFollowed() {
        AdItem.excludedNames = JSONArray(listOf("Splash", ""))

        assertFalse(AdItem.shouldTrack("ui.SplashActivity"))
        assertTrue(AdItem.shouldTrack("ui.MainActivity"))
    }

    @Test
    fun followedActivityIsKeptAndHooksHearOfIt() {
        val activity = Robolectric.buildActivity(Activity::class.java).get()

        AdItem.onActivityCreated(activity)
        AdItem.onActivityResumed(activity)
        assertTrue(created.isEmpty())
        assertNull(SdkCore.getInstance().lastActivity)
        assertSame(activity, AdItem.currentActivity)

        AdItem.isEnabled = true
        AdItem.onActivityCreated(activity)
        assertSame(activity, SdkCore.getInstance().lastActivity)
        assertSame(activity, created.single())
    }
}
