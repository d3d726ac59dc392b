/*
 * Extends MutableLiveData so that each observe call, after normal registration, reaches into
 * LiveData's private state by reflection. It finds the wrapper stored for the new observer in
 * LiveData's observer container and copies a LiveData field onto it. Any failure along this chain
 * is swallowed, and the observer stays registered as usual.
 */
package app.livedata2

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.owh.r.StringDecoder
import com.owh.r.StringDecoder as InternalDecoder

class StickyLiveData<T> : MutableLiveData<T>() {
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, observer)
        // Must run after super.observe, because the wrapper for this observer exists only once
        // registration has stored it.
        syncObserverWrapper(observer)
    }

    /**
     * Copies a field value of this LiveData onto the wrapper registered for [observer],
     * using reflection on LiveData internals.
     */
    fun syncObserverWrapper(observer: Observer<in T>) {
        try {
            val containerField =
                LiveData::class.java.getDeclaredField(StringDecoder.decode(byteArrayOf(), 1))
            containerField.setAccessible(true)
            val container = containerField.get(this)
            val classOfContainer: Class<*> = container.javaClass
            val entryLookupMethod = classOfContainer.getDeclaredMethod(
                InternalDecoder.decode(
                    byteArrayOf(),
                    216
                ), Any::class.java
            )
            entryLookupMethod.setAccessible(true)
            val entry = entryLookupMethod.invoke(container, observer)
            var observerWrapper: Any? = null
            // Any result that is not a Map.Entry, such as null for an unregistered observer,
            // leaves the wrapper null and triggers the throw below, which the catch absorbs.
            if (entry is Map.Entry<*, *>) {
                observerWrapper = entry.value
            }
            if (observerWrapper == null) {
                throw NullPointerException(
                    InternalDecoder.decode(
                        byteArrayOf(),
                        242
                    )
                )
            }
            // The superclass is searched because getDeclaredField does not look at inherited
            // fields.
            val superClass = observerWrapper.javaClass.superclass
            val wrapperField =
                superClass.getDeclaredField(InternalDecoder.decode(byteArrayOf(), 208))
            wrapperField.setAccessible(true)
            val sourceField =
                LiveData::class.java.getDeclaredField(StringDecoder.decode(byteArrayOf(), 253))
            sourceField.setAccessible(true)
            val sourceValue = sourceField.get(this)
            wrapperField.set(observerWrapper, sourceValue)
        } catch (e: Exception) {
            // Reflection failures are ignored
        }
    }
}
