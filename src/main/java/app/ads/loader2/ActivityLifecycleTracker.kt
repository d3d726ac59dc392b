/*
 * Watches application activity lifecycle events but acts only on resumes. The first resume of a
 * TrackedActivity sets a session flag and starts the sync through SyncLauncher, and every other
 * callback is empty. The private constructor means the tracker comes only from the companion's
 * lazy holder, so everything that registers it shares one flag.
 */
package app.ads.loader2

import android.app.Activity
import android.app.Application
import android.os.Bundle

import java.util.concurrent.atomic.AtomicBoolean

import app.media.model2.TrackedActivity
import app.sync.job.SyncLauncher
import com.owh.r.StringDecoder as StringCipher

class ActivityLifecycleTracker private constructor() : Application.ActivityLifecycleCallbacks {
    /**
     * Nothing here resets the flag, so once it is set, later resumes of any TrackedActivity start
     * no further sync for the life of this instance.
     */
    @JvmField var sessionStarted = AtomicBoolean(false)

    override fun onActivityCreated(
        activity: Activity,
        savedInstanceState: Bundle?,
    ) {
    }

    override fun onActivityStarted(activity: Activity) {}

    // Starts the sync once, when the first tracked activity is resumed.
    override fun onActivityResumed(activity: Activity) {
        if (!sessionStarted.get() && activity is TrackedActivity) {
            sessionStarted.set(true)
            SyncLauncher.startSync()
        }
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(
        activity: Activity,
        outState: Bundle,
    ) {
    }

    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        /**
         * lazy's default mode is synchronized, so concurrent first reads of instance get the same
         * tracker.
         */
        @JvmField val lazyInstance: Lazy<ActivityLifecycleTracker> = lazy { ActivityLifecycleTracker() }

        val instance: ActivityLifecycleTracker
            get() = lazyInstance.value

        init {
            StringCipher.decode(byteArrayOf(), 129)
        }
    }
}
