package com.example.database

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import app.config.ActivityTracker
import app.config.SdkCore
import app.message.hooks.HookRegistry
import app.message.hooks.base.ActivityCallback
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The start-up module ActivityCallbacksTask (manifest meta-data) makes the SDK follow the app's activities. */
@RunWith(RobolectricTestRunner::class)
class ActivityCallbacksTaskTest {

    private val paused = mutableListOf<Activity>()

    @After
    fun reset() {
        HookRegistry.firstCallback = null
        ActivityTracker.isEnabled = true
    }

    private fun hook() {
        HookRegistry.firstCallback = object : ActivityCallback {
            override fun onPaused(activity: Activity) {
                paused.add(activity)
            }

            override fun onDestroyed(activity: Activity) {}
        }
    }

    @Test
    fun aCreatedActivityBecomesTheSdksCurrentOneAndItsPauseReachesTheHooks() {
        hook()
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        assertSame(controller.get(), SdkCore.getInstance().getActivity())

        controller.pause()
        assertEquals(listOf<Activity>(controller.get()), paused)
    }

    @Test
    fun withTrackingOffTheHooksHearNothing() {
        hook()
        ActivityTracker.isEnabled = false
        Robolectric.buildActivity(FragmentActivity::class.java).setup().pause()
        assertEquals(emptyList<Activity>(), paused)
    }

    @Test
    fun theActivityResumedAfterAnotherClosesIsTheSdksCurrentOneAgain() {
        val first = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        first.pause()
        Robolectric.buildActivity(FragmentActivity::class.java).setup().pause().stop().destroy()
        first.resume()
        assertSame(first.get(), SdkCore.getInstance().getActivity())
    }
}
