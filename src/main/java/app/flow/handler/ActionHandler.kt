package app.flow.handler

import app.flow.router.Router
import app.media.log.Logger
import app.media.model.step.NextStep
import app.media.model2.ResultConsumer
import com.owh.r.StringDecoder as sLRJZt

class ActionHandler(val activity: SplashActivity) : ResultConsumer {

    override fun accept(o: Any) {
        val step = o as NextStep

        Logger.log(sLRJZt.ooOo0o0O(byteArrayOf(), 229), sLRJZt.ooOo0o0O(byteArrayOf(), 17) + step)

        // Branches are keyed by the position of the step's state constant
        when (step.state.ordinal) {
            3 -> {
                val info = activity.launchInfo
                val target = if (info == null) {
                    sLRJZt.ooOo0o0O(byteArrayOf(), 220)
                } else {
                    info.url ?: ooooOO0o.ooOoOo0.oOOOOo0o.ooOo0o0O.ooOo0o0O.ooOo0o0O.ooOo0o0O(byteArrayOf(), 232)
                }
                Router.open(target, mapOf(sLRJZt.ooOo0o0O(byteArrayOf(), 81) to sLRJZt.ooOo0o0O(byteArrayOf(), 59)))
                activity.finish()
            }
            4 -> {
                val info = activity.launchInfo
                val target = if (info == null) {
                    sLRJZt.ooOo0o0O(byteArrayOf(), 91)
                } else {
                    info.url ?: ooooOO0o.ooOoOo0.oOOOOo0o.ooOo0o0O.ooOo0o0O.ooOo0o0O.ooOo0o0O(byteArrayOf(), 75)
                }
                val tag = ooooOO0o.ooOoOo0.oOOOOo0o.ooOo0o0O.ooOo0o0O.ooOo0o0O.ooOo0o0O(byteArrayOf(), 205)
                ooooOO0o.ooOoOo0.ooOoOo0.ooOo0o0O.ooOo0o0O.ooO0oo(byteArrayOf(), 129, tag, target)
            }
            6 -> {
                val info = activity.launchInfo
                val target = if (info == null) {
                    ooooOO0o.ooOoOo0.oOOOOo0o.ooOo0o0O.ooOo0o0O.ooOo0o0O.ooOo0o0O(byteArrayOf(), 176)
                } else {
                    info.url ?: sLRJZt.ooOo0o0O(byteArrayOf(), 167)
                }
                val tag = sLRJZt.ooOo0o0O(byteArrayOf(), 22)
                ooooOO0o.ooOoOo0.ooOoOo0.ooOo0o0O.ooOo0o0O.oOO00oo(byteArrayOf(), 76, tag, target)
            }
            7 -> {
                activity.isWaiting.set(false)
                activity.timeoutJob?.cancel()
                activity.timeoutJob = null
                activity.handled = true
                activity.finish()
            }
        }
    }
}
