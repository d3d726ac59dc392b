package app.activity.monitor

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import java.lang.ref.SoftReference

/**
 * Follows the app's activities: the last resumed and the last stopped one, and whether the app is in the
 * foreground (true once an activity starts after all had stopped, false once the last one stops).
 * [ActivityStateObserver] watches [foreground] to open the app-open ad on return.
 */
class ActivityTracker : Application.ActivityLifecycleCallbacks {

    var resumedActivity: SoftReference<Activity>? = null
    var stoppedActivity: SoftReference<Activity>? = null

    // when the app last went to the background
    var timestamp: Long = 0L

    val foreground = MutableLiveData<Boolean>()

    private var startedCount = 0

    fun register(application: Application) {
        application.unregisterActivityLifecycleCallbacks(this)
        application.registerActivityLifecycleCallbacks(this)
        foreground.observeForever(ActivityStateObserver(this))
    }

    override fun onActivityStarted(activity: Activity) {
        startedCount++
        if (startedCount == 1 && foreground.value == false) foreground.value = true
    }

    override fun onActivityResumed(activity: Activity) {
        resumedActivity = SoftReference(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        startedCount--
        stoppedActivity = SoftReference(activity)
        if (startedCount <= 0) {
            startedCount = 0
            foreground.value = false
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
