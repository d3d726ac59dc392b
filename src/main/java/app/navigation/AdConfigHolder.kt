package app.navigation

import androidx.lifecycle.MutableLiveData
import app.media.model2.Resource
import app.navigation.model.SdkConfig

/**
 * The news ads' settings as the last ad config gave them, and the SDK config it chose, in a LiveData.
 */
class AdConfigHolder private constructor() {

    var useNewsAd: Boolean = false
    var newsFirstAd: Int = 1
    var newsAdInterval: Int = 3

    val resultLiveData: MutableLiveData<Resource<SdkConfig>> = MutableLiveData()

    /** The SDK config chosen last, null before there is one. */
    val currentItem: SdkConfig?
        get() = resultLiveData.value?.data

    companion object {
        private val holder by lazy { AdConfigHolder() }

        @JvmStatic
        fun getInstance(): AdConfigHolder = holder
    }
}
