package app.ads.state.impl.observable

import app.media.model2.MutableValue
import java.util.concurrent.CopyOnWriteArrayList

/**
 * A value that is set once. Until then [state] is null; afterwards it holds the value and is done.
 * Observers are told the value when it is set (or at once when it already is).
 */
class ObservableValue<T> : MutableValue<T> {

    class State<T>(val value: T, val done: Boolean)

    @Volatile
    var state: State<T>? = null
        private set

    private val observers = CopyOnWriteArrayList<(T) -> Unit>()

    fun set(value: T) {
        state = State(value, true)
        observers.forEach { it(value) }
    }

    fun get(): T? = state?.value

    fun observe(observer: (T) -> Unit) {
        observers.add(observer)
        state?.let { observer(it.value) }
    }
}
