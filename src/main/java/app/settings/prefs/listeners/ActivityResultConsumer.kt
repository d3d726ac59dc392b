package app.settings.prefs.listeners

import app.config8.DisplayFlags
import app.core.guard.RequestGuard
import app.logging.Logger
import app.media.model2.ResultConsumer
import app.network.coroutine.SessionRepository
import app.router.store.options.ServiceDelegate
import app.media.model2.ResultConsumer as ValueCallback
import app.settings.prefs.followup.FollowUpAction
import com.owh.r.StringDecoder as StringCodec
import com.owh.r.StringDecoder

class ActivityResultConsumer(
    val state: PermissionViewModel,
    val host: SettingsHost
) : ResultConsumer<Any?> {
    override fun accept(result: Any?) {
        val done = result as ValueCallback<Boolean>
        if (state.label == StringDecoder.decode(byteArrayOf(), 224)) done.accept(true) else {
            state.setLabel(StringDecoder.decode(byteArrayOf(), 49))
            val forwarder = BooleanTrueConsumer(done)
            if (ServiceDelegate.getService() != null && !ServiceDelegate.isSuspended()) {
                // Cleared when one of the checks below already logged a reason to skip the follow-up
                var proceed = true
                if (RequestGuard.isRestricted()) {
                    Logger.tag(StringCodec.decode(byteArrayOf(), 186)).printer.log("", StringCodec.decode(byteArrayOf(), 109), null)
                    proceed = false
                } else {
                    val session = SessionRepository.getInstance().currentSession()
                    if (session?.isActive() == false) {
                        Logger.tag(StringDecoder.decode(byteArrayOf(), 29)).printer.log("", StringDecoder.decode(byteArrayOf(), 203), null)
                        proceed = false
                    }
                }
                if (proceed && DisplayFlags.isEnabled()) {
                    FollowUpAction.perform()
                }
            }
            forwarder.accept(true)
        }
    }
}
