package app.core.feature.browser.sync.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Tells the screens that show the shared status to read it again: [update] bumps a counter that they observe.
 */
object StatusRefresher {

    private val updates = MutableLiveData(0)

    /** How many times the status was refreshed, for observers. */
    val refreshes: LiveData<Int> get() = updates

    @JvmStatic
    fun update() {
        updates.postValue((updates.value ?: 0) + 1)
    }
}
