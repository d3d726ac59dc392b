package app.ui.base3

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.livedata.ItemState

/**
 * ViewModel of a [BaseBindingActivity]: setting [finishEvent] to true finishes the activity.
 */
abstract class BaseViewModel : ViewModel() {
    val finishEvent = MutableLiveData<Boolean>()

    /** The outcome of the screen's last load. */
    val messageEvent = MutableLiveData<ItemState<*>>()
}
