/*
 * Tracks whether the app is in the background by counting started activities, and keeps a weak map
 * from each live activity to its simple class name. Once register hooks it into an Application,
 * started and stopped calls move the counter, reaching zero sets the background flag, and the next
 * resume clears it. The companion holds one lazily built shared instance.
 */
package app.lifecycle3

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.device.DeviceInfo
import java.util.WeakHashMap

class ActivityTracker private constructor() : Application.ActivityLifecycleCallbacks {

    /**
     * Weak keys let collected activities drop out, and destroy removes them explicitly.
     */
    private val activityNames = WeakHashMap<Activity, String>(16)
    /**
     * Example: A starts (1), B starts (2), A stops (1), so the app is still not in the background.
     */
    private var startedCount = 0

    // set once every started activity has been stopped
    private var inBackground = false

    override fun onActivityResumed(activity: Activity) {
        if (inBackground) inBackground = false
    }

    override fun onActivityStarted(activity: Activity) {
        startedCount++
    }

    override fun onActivityStopped(activity: Activity) {
        startedCount--
        if (!inBackground && startedCount == 0) inBackground = true
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        activityNames[activity] = activity.javaClass.simpleName
    }

    override fun onActivityDestroyed(activity: Activity) {
        activityNames.remove(activity)
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
        // Do nothing
    }

    override fun onActivityPaused(activity: Activity) {
        // Do nothing
    }

    /**
     * Unregistering first keeps repeated calls from adding the callbacks twice.
     */
    fun register(application: Application) {
        application.unregisterActivityLifecycleCallbacks(this)
        application.registerActivityLifecycleCallbacks(this)
    }

    /**
     * DeviceInfo.create runs on the first read of value, not at construction.
     */
    val lazyProvider = lazy {
        DeviceInfo.create()
    }

    companion object {
        val instance by lazy { ActivityTracker() }

        // The same instance, as the Kotlin callers name it (the JVM name getInstance is the property's).
        @JvmStatic
        @JvmName("sharedInstance")
        fun getInstance(): ActivityTracker = instance
    }


}
