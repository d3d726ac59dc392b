package app.cache.viewmodel

import androidx.lifecycle.MutableLiveData
import app.ui.base3.BaseViewModel

class DetailViewModel : BaseViewModel() {
    /**
     * LiveData holding the detailed information.
     */
    val detailLiveData by lazy { MutableLiveData<Any?>() }

}
