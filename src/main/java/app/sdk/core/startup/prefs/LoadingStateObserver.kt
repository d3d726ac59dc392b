package app.sdk.core.startup.prefs

import androidx.lifecycle.Observer
import app.binding.generated.AppInitializer

/**
 * Reloads the user once the app configuration reports it is ready.
 */
object LoadingStateObserver : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        if (value == true) {
            AppInitializer.refreshUser()
        }
    }
}
