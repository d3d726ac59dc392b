package com.state.owt

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * A text value shared between screens (the web screen clears it when it opens a page the user typed in).
 */
object SharedState {

    private val state = MutableLiveData<String>()

    /** The shared value, for observers. */
    val liveData: LiveData<String> get() = state

    /** The current value, null before any is set. */
    fun getValue(): String? = state.value

    /** Sets the value (from any thread). */
    @JvmStatic
    fun setValue(value: String) {
        state.postValue(value)
    }
}
