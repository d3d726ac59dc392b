package app.core.feature.observer

import androidx.lifecycle.MutableLiveData
import app.media.model2.ResultConsumer

/**
 * Hears whether the list pages are refreshing and holds the latest answer in [refreshing].
 */
class ProgressListener : ResultConsumer<Boolean?> {

    val refreshing = MutableLiveData<Boolean>()

    override fun accept(value: Boolean?) {
        refreshing.postValue(value == true)
    }
}
