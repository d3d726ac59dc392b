package app.flow.handler

import lib.navigation.core.api.launcher.Router
import app.devicecheck.common.util.AppLog2 as Logger
import app.ads.model.TypedEvent as NextStep
import app.media.model2.ResultConsumer
import app.common.report.EventReporter
import com.owh.r.StringDecoder as sLRJZt

class ActionHandler(val activity: SplashActivity) : ResultConsumer<Any> {

    override fun accept(o: Any) {
        val step = o as NextStep<*>

        Logger.log(sLRJZt.ooOo0o0O(byteArrayOf(), 229), sLRJZt.ooOo0o0O(byteArrayOf(), 17) + step)

        // Branches are keyed by the position of the step's state constant
        when (step.listener.ordinal) {
            3 -> {
                val info = activity.config
                val target = if (info == null) {
                    sLRJZt.ooOo0o0O(byteArrayOf(), 220)
                } else {
                    info.source ?: sLRJZt.ooOo0o0O(byteArrayOf(), 232)
                }
                Router.open(target, mapOf(sLRJZt.ooOo0o0O(byteArrayOf(), 81) to sLRJZt.ooOo0o0O(byteArrayOf(), 59)))
                activity.finish()
            }
            4 -> {
                val info = activity.config
                val target = if (info == null) {
                    sLRJZt.ooOo0o0O(byteArrayOf(), 91)
                } else {
                    info.source ?: sLRJZt.ooOo0o0O(byteArrayOf(), 75)
                }
                val tag = sLRJZt.ooOo0o0O(byteArrayOf(), 205)
                EventReporter.trackEvent(byteArrayOf(), 129, tag, target)
            }
            6 -> {
                val info = activity.config
                val target = if (info == null) {
                    sLRJZt.ooOo0o0O(byteArrayOf(), 176)
                } else {
                    info.source ?: sLRJZt.ooOo0o0O(byteArrayOf(), 167)
                }
                val tag = sLRJZt.ooOo0o0O(byteArrayOf(), 22)
                EventReporter.trackResult(byteArrayOf(), 76, tag, target)
            }
            7 -> {
                activity.adAllowed.set(false)
                activity.loadJob?.cancel()
                activity.loadJob = null
                activity.loading = true
                activity.finish()
            }
        }
    }
}
