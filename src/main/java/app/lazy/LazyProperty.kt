package app.lazy

import java.util.concurrent.Callable
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Caching delegate: a read asks [valueProvider] first and [defaultProvider] only while the value is still null.
 */
open class LazyProperty<T>(val defaultProvider: Callable<T>, val valueProvider: Callable<T?>):
    ReadWriteProperty<Any?, T> {

    var cachedValue: T? = null
    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        if (cachedValue == null) cachedValue = valueProvider.call()
        if (cachedValue == null) cachedValue = defaultProvider.call()
        return cachedValue!!
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        this.cachedValue = value
    }
}
