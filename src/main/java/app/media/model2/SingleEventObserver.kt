package app.media.model2

import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

// Skips the first emitted value and forwards every later one
class SingleEventObserver<T>(val delegate: Observer<T>) : Observer<T> {

    val pending = AtomicBoolean(true)

    override fun onChanged(value: T) {
        if (pending.getAndSet(false))
            return
        delegate.onChanged(value)
    }
}
