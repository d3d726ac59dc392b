package app.feature.tabs.privacy.state

import androidx.lifecycle.LiveData
import app.binding.generated.AppInitializer

/**
 * Gives the tabs the privacy state: true once the user agreed and the start-up ran.
 */
object PrivacyStateHolder {

    @JvmStatic
    fun privacyState(): LiveData<Boolean> = AppInitializer.privacyAgreedLiveData
}
