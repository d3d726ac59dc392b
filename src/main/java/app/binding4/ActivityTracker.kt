/*
 * Keeps one process-wide record of which activities exist, which one is current, and whether the
 * app is in the foreground. An ActivityCallbacks instance, once registered with the Application,
 * updates the tracked sets and currentActivity on each lifecycle event. It then forwards the same
 * event to every listener in callbacks. A ForegroundObserver, once added to a lifecycle, flips the
 * foreground LiveData on its start and stop events. All of this state lives on one lazily created
 * tracker reached through instance.
 */
package app.binding4

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.collection.ArraySet
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.owh.r.StringDecoder as StringCipher
import app.logging2.AppLogger2
import app.store2.ConfigHolder
import com.owh.r.StringDecoder

class ActivityTracker private constructor() {

    /**
     * Set on resume and cleared on stop or destroy only when the leaving activity is still the
     * stored one, so an activity that has already resumed in its place is not wiped out.
     */
    var currentActivity: Activity? = null

    /**
     * Listeners get each event after the tracker's own state is updated. Adding or removing a
     * listener from inside a forwarded call would make forEach throw
     * ConcurrentModificationException.
     */
    val callbacks: MutableList<Application.ActivityLifecycleCallbacks> = mutableListOf()

    /**
     * Holds activities from create to destroy; ArraySet ignores a repeated add of the same
     * activity.
     */
    val liveActivities = ArraySet<Activity>()
    /**
     * Filled on resume but emptied on stop, not on pause, so a paused but still visible activity
     * stays in it.
     */
    val resumedActivities = ArraySet<Activity>()

    /**
     * Starts false, so isForeground reports background until the first start event arrives. The
     * observer writes through setValue, which must run on the main thread.
     */
    val foreground = MutableLiveData(false)
    val foregroundState: LiveData<Boolean> = foreground

    /**
     * A null value also counts as background.
     */
    fun isForeground(): Boolean {
        return foregroundState.value == true
    }

    inner class ActivityCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            AppLogger2.log(ConfigHolder.logConfig, StringDecoder.decode(byteArrayOf(), 95),
                StringCipher.decode(byteArrayOf(), 143) + activity)

            liveActivities.add(activity)

            callbacks.forEach {
                it.onActivityCreated(activity, savedInstanceState)
            }
        }

        override fun onActivityDestroyed(activity: Activity) {
            AppLogger2.log(ConfigHolder.logConfig, StringCipher.decode(byteArrayOf(), 27),
                StringDecoder.decode(byteArrayOf(), 244) + activity)
            if (currentActivity == activity) {
                currentActivity = null
            }

            liveActivities.remove(activity)

            callbacks.forEach {
                it.onActivityDestroyed(activity)
            }
        }

        override fun onActivityPaused(activity: Activity) {
            AppLogger2.log(ConfigHolder.logConfig, StringCipher.decode(byteArrayOf(), 40),
                StringCipher.decode(byteArrayOf(), 67) + activity)

            callbacks.forEach {
                it.onActivityPaused(activity)
            }
        }

        override fun onActivityResumed(activity: Activity) {
            AppLogger2.log(ConfigHolder.logConfig, StringCipher.decode(byteArrayOf(), 222),
                StringCipher.decode(byteArrayOf(), 152) + activity)
            currentActivity = activity
            resumedActivities.add(activity)

            callbacks.forEach {
                it.onActivityResumed(activity)
            }
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            AppLogger2.log(ConfigHolder.logConfig, StringCipher.decode(byteArrayOf(), 251),
                StringCipher.decode(byteArrayOf(), 223) + activity)

            callbacks.forEach {
                it.onActivitySaveInstanceState(activity, outState)
            }
        }

        override fun onActivityStarted(activity: Activity) {
            AppLogger2.log(ConfigHolder.logConfig, StringCipher.decode(byteArrayOf(), 151),
                StringCipher.decode(byteArrayOf(), 216) + activity)
            callbacks.forEach {
                it.onActivityStarted(activity)
            }
        }

        override fun onActivityStopped(activity: Activity) {
            AppLogger2.log(ConfigHolder.logConfig, StringCipher.decode(byteArrayOf(), 105),
                StringDecoder.decode(byteArrayOf(), 146) + activity)
            if (currentActivity == activity) {
                currentActivity = null
            }

            resumedActivities.remove(activity)

            callbacks.forEach {
                it.onActivityStopped(activity)
            }
        }
    }

    inner class ForegroundObserver : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        fun onAppBackground() {
            AppLogger2.log(ConfigHolder.logConfig, StringDecoder.decode(byteArrayOf(), 169),
                StringDecoder.decode(byteArrayOf(), 137))
            foreground.value = false
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        fun onAppForeground() {
            AppLogger2.log(ConfigHolder.logConfig, StringCipher.decode(byteArrayOf(), 2),
                StringDecoder.decode(byteArrayOf(), 236))
            foreground.value = true
        }
    }

    companion object {
        private val TAG = StringCipher.decode(byteArrayOf(), 5)
        /**
         * Kotlin's lazy is synchronized by default, so concurrent first reads of instance still
         * build only one tracker.
         */
        private val lazyInstance = lazy { ActivityTracker() }

        @JvmStatic
        val instance
            get() = lazyInstance.value
    }
}
