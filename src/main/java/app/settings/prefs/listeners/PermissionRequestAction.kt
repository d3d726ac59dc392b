package app.settings.prefs.listeners

import app.media.model2.ResultConsumer
import app.permission.rx.AlertSheet
import app.settings.callback.ValueCallback2

/** The step's second way on: asks the permission question on the host's screen and hands the answer to the step. */
class PermissionRequestAction(
    private val host: SettingsHost,
    private val callback: ValueCallback2
) : ResultConsumer<Any?> {

    override fun accept(value: Any?) {
        AlertSheet.request(host.activity, callback)
    }
}
