/*
 * Fans out each Activity lifecycle event it receives to every callback in its internal list, in
 * list order, so a single registration with the Application can serve many listeners. One shared
 * dispatcher is reached through the lazily created instance. The companion initializer runs the
 * string decoder once, when the companion is first loaded.
 */
package app.lifecycle2

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.owh.r.StringDecoder

class ActivityCallbackDispatcher : Application.ActivityLifecycleCallbacks {

    /**
     * Each override walks this ArrayList with an iterator, so changing the list from inside a
     * callback would throw ConcurrentModificationException.
     */
    private val callbacks: MutableList<Application.ActivityLifecycleCallbacks> = ArrayList<Application.ActivityLifecycleCallbacks>()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        for (callback in callbacks) {
            callback.onActivityCreated(activity, savedInstanceState)
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        for (callback in callbacks) {
            callback.onActivityDestroyed(activity)
        }
    }

    override fun onActivityPaused(activity: Activity) {
        for (callback in callbacks) {
            callback.onActivityPaused(activity)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        for (callback in callbacks) {
            callback.onActivityResumed(activity)
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        for (callback in callbacks) {
            callback.onActivitySaveInstanceState(activity, outState)
        }
    }

    override fun onActivityStarted(activity: Activity) {
        for (callback in callbacks) {
            callback.onActivityStarted(activity)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        for (callback in callbacks) {
            callback.onActivityStopped(activity)
        }
    }

    companion object {
        /**
         * lazy uses its default synchronized mode, so concurrent first callers all get the same
         * dispatcher.
         */
        val instance: ActivityCallbackDispatcher by lazy { ActivityCallbackDispatcher() }

        init {
            // Decoded value is discarded; the call only runs the decoder.
            StringDecoder.decode(byteArrayOf(), 157)
        }
    }

}
