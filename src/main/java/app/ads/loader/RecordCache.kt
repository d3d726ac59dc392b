/*
 * Keeps a mutable list of Slot entries behind one lazily created shared instance, and derives
 * Descriptor lists from EventHub's current item. listByType first prunes entries whose enabled
 * flag reports done and then filters by descriptor type. findByType instead filters EventHub items
 * by a decoded suffix, deduplicated by value. removeById and expireOld change entries in place.
 */
package app.ads.loader

import androidx.lifecycle.MutableLiveData
import app.ads.core.sdk.loader.logtag.AdLog
import app.session.state.Descriptor
import app.session.state.Slot
import app.ads.state.impl.observable.ObservableValue
import com.owh.r.StringDecoder as ByteStringDecoder
import com.owh.r.StringDecoder

class RecordCache private constructor() {

    var timeoutMillis: Long = 15000L
    private val types: MutableList<String> = mutableListOf()
    val entries: MutableList<Slot> = mutableListOf()
    val changes: MutableLiveData<String> = MutableLiveData()
    companion object {
        @JvmStatic
        val instance: RecordCache by lazy { RecordCache() }

        init {
            // Decoded on class load; the result is not used
            StringDecoder.decode(byteArrayOf(), 228)
        }
    }



    fun matchesSuffix(value: String): Boolean {
        return value.endsWith(StringDecoder.decode(byteArrayOf(), 78))
    }


    fun removeById(id : Int): Boolean{

        AdLog.BEAR.lineSeparator(
            ByteStringDecoder.decode(byteArrayOf(), 85),
            StringDecoder.decode(byteArrayOf(), 59) + id
        )

        // Only the first entry with a matching index is removed, so for indexes [3, 3]
        // removeById(3) leaves one entry; true is returned whether or not anything matched.
        val target = entries.firstOrNull { it.index == id }
        if (target != null) {
            entries.remove(target)
        }
        return true
    }




    fun findByType(type: String): Descriptor? {
        val valid = collectValid()
        // Yields null both when EventHub has no current item and when no valid descriptor has the
        // type.
        return valid?.firstOrNull { it.type == type }
    }


    fun listByType(type: String): List<Slot> {
        expireOld()
        return entries.filter { it.descriptor.type == type }
    }

    fun expireOld() {
        // The explicit iterator lets entries be removed during the walk.
        val current = entries.iterator()
        while (current.hasNext()) {
            val entry = current.next()
            // Slots whose flag has been set are dropped
            if ((entry.enabled as ObservableValue<*>?)?.state?.done == true) {
                AdLog.BEAR.lineSeparator(
                    ByteStringDecoder.decode(byteArrayOf(), 131),
                    StringDecoder.decode(byteArrayOf(), 9) + entry.index + ByteStringDecoder.decode(byteArrayOf(), 228) + entry.count
                )
                current.remove()
            }
        }
    }

    fun collectValid(): List<Descriptor>? {
        val dispatcher = EventHub.getInstance()
        val events = dispatcher.getCurrentItem()
        if (events == null) {
            AdLog.BEAR.logMissing(
                StringDecoder.decode(byteArrayOf(), 201),
                ByteStringDecoder.decode(byteArrayOf(), 135)
            )
            return null
        } else {
            val events2 = events.items
            val uniq = HashMap<String, Descriptor>()
            for (v in events2) {
                val value = v.value
                val isValid = matchesSuffix(value)
                // The first descriptor seen for a value wins, so for values [x, y, x] that all end
                // in the suffix, two descriptors remain. HashMap does not keep insertion order.
                if (isValid && !uniq.containsKey(value)) {
                    uniq[value] = v
                }
            }
            return uniq.values.toList()

        }
    }
}
