package app.cache.viewmodel

import androidx.lifecycle.MutableLiveData
import app.model.records.TaggedOffset
import app.ui.base3.BaseViewModel

class ConnectionViewModel : BaseViewModel() {
    /**
     * LiveData holding information about the connection.
     */
    val itemLiveData by lazy {
        MutableLiveData<TaggedOffset>()
    }

    /**
     * LiveData holding the toggle status.
     */
    val toggleLiveData by lazy {
        MutableLiveData<Boolean>()
    }

    /**
     * Sets the toggle status to the provided value.
     *
     * @param toggle The new toggle status.
     */
    fun setToggle(toggle: Boolean) {
        toggleLiveData.value = toggle
    }

}
