package app.live.distinct

import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

// Drops the first value it receives and passes every later one to the delegate.
class OnceObserver<T>(@JvmField val delegate: Observer<T>) : Observer<T> {
  @JvmField
  val pending = AtomicBoolean(true)

  override fun onChanged(t: T) {
    if (!pending.getAndSet(false)) {
      delegate.onChanged(t)
    }
  }
}
