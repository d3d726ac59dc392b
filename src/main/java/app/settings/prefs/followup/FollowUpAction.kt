package app.settings.prefs.followup

import app.router.store.options.ServiceDelegate

/** What the settings host does once its checks let it: asks the service module to refresh. */
object FollowUpAction {

    fun perform() {
        ServiceDelegate.getService()?.refresh()
    }
}
