/*
 * Handles each value sent to the splash activity by casting it to a step, logging it, and acting
 * on the ordinal of its listener. The branches for 3, 4 and 6 pick a target from the activity's
 * config source, or from a decoded default when either is null. They then open that target, track
 * an event or track a result. Ordinals with no branch only log.
 */
package app.flow.handler

import lib.navigation.core.api.launcher.Router
import app.devicecheck.common.util.AppLog2 as Logger
import app.ads.model.TypedEvent as NextStep
import app.media.model2.ResultConsumer
import app.common.report.EventReporter
import com.owh.r.StringDecoder

class ActionHandler(val activity: SplashActivity) : ResultConsumer<Any> {

    override fun accept(o: Any) {
        // The cast throws ClassCastException for any value that is not a NextStep.
        val step = o as NextStep<*>

        Logger.log(StringDecoder.decode(byteArrayOf(), 229), StringDecoder.decode(byteArrayOf(), 17) + step)

        // Branches are keyed by the position of the step's state constant
        when (step.listener.ordinal) {
            3 -> {
                val info = activity.config
                // A null config and a non-null config with a null source fall back to different
                // decoded strings.
                val target = if (info == null) {
                    StringDecoder.decode(byteArrayOf(), 220)
                } else {
                    info.source ?: StringDecoder.decode(byteArrayOf(), 232)
                }
                Router.open(target, mapOf(StringDecoder.decode(byteArrayOf(), 81) to StringDecoder.decode(byteArrayOf(), 59)))
                // The activity finishes only after the route is opened.
                activity.finish()
            }
            4 -> {
                val info = activity.config
                val target = if (info == null) {
                    StringDecoder.decode(byteArrayOf(), 91)
                } else {
                    info.source ?: StringDecoder.decode(byteArrayOf(), 75)
                }
                val tag = StringDecoder.decode(byteArrayOf(), 205)
                EventReporter.trackEvent(byteArrayOf(), 129, tag, target)
            }
            6 -> {
                val info = activity.config
                val target = if (info == null) {
                    StringDecoder.decode(byteArrayOf(), 176)
                } else {
                    info.source ?: StringDecoder.decode(byteArrayOf(), 167)
                }
                val tag = StringDecoder.decode(byteArrayOf(), 22)
                EventReporter.trackResult(byteArrayOf(), 76, tag, target)
            }
            7 -> {
                // Ad permission is cleared and the load job is cancelled and dropped, so no stale
                // job reference remains before finishing.
                activity.adAllowed.set(false)
                activity.loadJob?.cancel()
                activity.loadJob = null
                activity.loading = true
                activity.finish()
            }
        }
    }
}
