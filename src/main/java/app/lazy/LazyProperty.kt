package app.lazy

import java.util.concurrent.Callable
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Caching delegate: a read asks [initializer] first and [fallbackInitializer] only while the value is still null.
 */
class LazyProperty<T>(val fallbackInitializer: Callable<T>, val initializer: Callable<T>):
    ReadWriteProperty<Any?, T> {

    var cachedValue: T? = null
    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        if (cachedValue == null) cachedValue = initializer.call()
        if (cachedValue == null) cachedValue = fallbackInitializer.call()
        return cachedValue!!
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        this.cachedValue = value
    }
}
