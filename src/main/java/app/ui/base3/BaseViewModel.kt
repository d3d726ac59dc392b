package app.ui.base3

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * ViewModel of a [BaseBindingActivity]: setting [finishEvent] to true finishes the activity.
 */
abstract class BaseViewModel : ViewModel() {
    val finishEvent = MutableLiveData<Boolean>()
}
