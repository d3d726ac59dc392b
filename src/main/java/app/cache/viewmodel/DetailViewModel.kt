package app.cache.viewmodel

import androidx.lifecycle.MutableLiveData
import app.ui.base3.BaseViewModel

class DetailViewModel : BaseViewModel() {
    /**
     * LiveData holding the detailed information.
     */
    val detailLiveData by lazy { MutableLiveData<Any?>() }

    /** The selected mode tab of the vibration screen (0 or 1): its tab buttons set it, its tab row follows it. */
    val stateLiveData = lazy { MutableLiveData<Int>() }

}
