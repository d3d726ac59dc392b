/*
 * Starts a fullscreen loader activity for a key and passes the outcome to the caller's consumer.
 * Unless forced, the launch only happens when AdLoader has cached ads for the key. launchItem is
 * the core path, and the wrapped and by-name methods build LaunchParams from a name and wrap the
 * Severity consumer in a ClickForwarder. LaunchCallback sits between the activity result and the
 * caller. requestAction and isAllowed query AdLoader without launching anything.
 */
package app.settings.holder

import android.content.Context
import app.ads.loader.AdLoader
import app.ads.model.TypedEvent
import app.media.model2.ResultConsumer
import app.session.state.SessionRequest
import app.session.state.Severity
import com.grid.FullscreenLoaderActivity
import com.owh.r.StringDecoder
import kots.monitor.ActivityController

object ActivityLauncher {
    // The launcher itself, as callers name it (ActivityLauncher.instance).
    @JvmStatic
    val instance: ActivityLauncher
        get() = this

    // Forwards the launch result and disables the controller when the launch was blocked.
    class LaunchCallback(@JvmField val context: Context, @JvmField val callback: ResultConsumer<TypedEvent<SessionRequest>>?) : ResultConsumer<Any> {
        /**
         * The result arrives untyped and is cast to TypedEvent, so a result of any other type
         * throws here before the caller is told.
         */
        override fun accept(typedEvent: Any) {
            val event = typedEvent as TypedEvent<SessionRequest>
            if (callback != null) {
                callback.accept(event)
            }
            // Only BLOCKED has an effect, and only when the launching context is an
            // ActivityController; the caller has already received the event.
            when (event.listener) {
                Severity.BLOCKED -> if (context is ActivityController) {
                    (context as ActivityController).setEnabled(false)
                }

                else -> {}
            }
        }
    }

    // Without forceLaunch, the launch only happens when ads for the key are cached.
    fun launchItem(context: Context, launchParams: FullscreenLoaderActivity.LaunchParams, forceLaunch: Boolean, callback: ResultConsumer<TypedEvent<SessionRequest>>?): Boolean {
        // Example: with forceLaunch false and no cached ads, the caller gets an ERROR event and
        // false is returned without starting anything.
        if (!forceLaunch && !AdLoader.getInstance().hasCachedAds(launchParams.key)) {
            callback?.accept(TypedEvent(SessionRequest(launchParams.key), Severity.ERROR, StringDecoder.decode(byteArrayOf(), 55)))
            return false
        }
        FullscreenLoaderActivity.launcher.startActivity(context, launchParams, LaunchCallback(context, callback))
        return true
    }

    /**
     * The return value is launchItem's, so false means the cached-ads check stopped the launch.
     */
    fun launchItemWrapped(context: Context, launchParams: FullscreenLoaderActivity.LaunchParams, forceLaunch: Boolean, callback: ResultConsumer<Severity>?): Boolean {
        return launchItem(context, launchParams, forceLaunch, ClickForwarder(callback))
    }

    /**
     * With a consumer, canLoadAd is given the consumer; without one, isAdLoaded is called instead.
     */
    fun requestAction(key: String, callback: ResultConsumer<TypedEvent<SessionRequest>>?) {
        if (callback != null) {
            AdLoader.getInstance().canLoadAd(key, callback)
        } else {
            AdLoader.getInstance().isAdLoaded(key)
        }
    }

    fun isAllowed(key: String): Boolean {
        return AdLoader.getInstance().hasCachedAds(key)
    }

    /**
     * The enabled flag becomes forceLaunch, so true skips the cached-ads check.
     */
    fun openByName(context: Context, name: String, enabled: Boolean, callback: ResultConsumer<Severity>?): Boolean {
        return launchItemWrapped(context, FullscreenLoaderActivity.LaunchParams(name), enabled, callback)
    }

    fun openByNameForced(context: Context, name: String, callback: ResultConsumer<Severity>?): Boolean {
        return openByName(context, name, true, callback)
    }
}
