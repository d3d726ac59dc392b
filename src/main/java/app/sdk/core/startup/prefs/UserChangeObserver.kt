package app.sdk.core.startup.prefs

import androidx.lifecycle.Observer
import app.sdk.core.startup.account.user.UserStore

/**
 * Stores each change of the current user, so that it is found again on the next start.
 */
object UserChangeObserver : Observer<UserStore.User?> {
    override fun onChanged(value: UserStore.User?) {
        UserStore.get().save(value)
    }
}
