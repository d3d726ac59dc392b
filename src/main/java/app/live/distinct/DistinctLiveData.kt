package app.live.distinct

import androidx.lifecycle.MutableLiveData

class DistinctLiveData<T> : MutableLiveData<T>() {
  override fun setValue(value: T) {
    if (value == this.value) return // If the new value is the same as the current value, do not emit.
    super.setValue(value)
  }
}
