/*
 * Handles a settings callback by checking whether ActivityLauncher allows a named target, then
 * either reports false at once or opens that target by name. The callback is wrapped twice:
 * PermissionRequestAction with the host, and TrueSignalConsumer alone. Both wrappers go to the
 * launcher together.
 */
package app.settings.prefs.listeners

import com.owh.r.StringDecoder as TextDecoder
import app.media.model2.ResultConsumer
import app.permission.rx.DualStatusRouter
import app.permission.rx.AlertSheet as PermissionRequester
import app.settings.callback.ValueCallback2
import app.settings.holder.ActivityLauncher
import com.owh.r.StringDecoder

class ActivityPermissionHandler(
        private val host: SettingsHost
) : ResultConsumer<ValueCallback2> {

    override fun accept(callback: ValueCallback2) {
        val requester = PermissionRequester
        val activity = host.activity
        // Both wrappers are built before the check, but requestAction is only used on the launcher
        // branch.
        val requestAction = PermissionRequestAction(host, callback)
        val signalConsumer = TrueSignalConsumer(callback)

        // This warning is logged on every call, before the allow check.
        requester.logger.delegate.logWarn("", StringDecoder.decode(byteArrayOf(), 148), null)

        val launcher = ActivityLauncher
        if (!launcher.isAllowed(TextDecoder.decode(byteArrayOf(), 244))) {
            // Not allowed: report failure right away instead of opening the launcher
            requester.logger.delegate.logWarn("", TextDecoder.decode(byteArrayOf(), 242), null)
            signalConsumer.accept(false)
        } else {
            // The launcher gets the host activity and a DualStatusRouter holding both wrappers.
            launcher.openByNameForced(activity, StringDecoder.decode(byteArrayOf(), 108), DualStatusRouter(signalConsumer, requestAction))
        }
    }
}
