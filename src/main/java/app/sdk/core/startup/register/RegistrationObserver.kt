package app.sdk.core.startup.register

import androidx.lifecycle.Observer
import app.common.info.AppInfo
import app.sdk.core.startup.account.user.UserStore

/**
 * Waits for a user, then registers it once with [config].
 */
class RegistrationObserver(private val config: AppInfo) : Observer<UserStore.User?> {
    override fun onChanged(value: UserStore.User?) {
        if (value == null || value.id.isEmpty()) return
        UserStore.get().user.removeObserver(this)
        Registration.submit(config, value.id, value.number)
    }
}
