package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.logging.Logger

/** View model of a screen that reports its notification steps under the identity it shows. */
class EventViewModel : ViewModel() {

    /** The identity the screen's events are reported under. */
    private val identity = MutableLiveData<String>()

    fun identity(): MutableLiveData<String> = identity

    /** The logger of the screen, under [TAG]. */
    fun logger(): Logger.TaggedLogger = Logger.getLogger(TAG)

    companion object {
        /** The tag of the screen's log lines. */
        const val TAG = "EventViewModel"
    }
}
