package app.sdk.core.startup.privacy

import androidx.lifecycle.Observer
import app.binding.generated.AppInitializer

/**
 * Runs the pending SDK start once the privacy policy is agreed to.
 */
object PrivacyObserver : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        if (value == true) {
            AppInitializer.dispatchPendingStart()
        }
    }
}
