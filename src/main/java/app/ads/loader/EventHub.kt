/*
 * Keeps shared ad-loading state in one instance, created on the first getInstance call: live data
 * for the current descriptor list and load result, string lists, timestamps per key, listeners and
 * filters. Mutators return the same instance so calls chain. EventForwarder walks listeners on
 * every event it accepts, so a listener gets only events forwarded after it was added.
 */
package app.ads.loader

import androidx.lifecycle.MutableLiveData
import app.ads.model.LoadResult
import app.ads.model.TypedEvent
import app.media.model2.AdFilter
import app.media.model2.Resource
import app.media.model2.ResultConsumer
import app.session.state.Descriptor
import app.session.state.DescriptorList
import app.session.state.SessionRequest
import kotlin.jvm.JvmStatic

class EventHub {
    val currentLiveData: MutableLiveData<Resource<DescriptorList>> =
        MutableLiveData()

    val resultLiveData: MutableLiveData<Resource<LoadResult>> =
        MutableLiveData()
    val pendingTags: MutableList<String> = mutableListOf()
    val names: MutableList<String> = mutableListOf()
    val keys: MutableList<String> = mutableListOf()
    val timestamps: MutableMap<String, Long> = mutableMapOf()

    var listeners: MutableList<ResultConsumer<TypedEvent<SessionRequest>>> = mutableListOf()


    var filters: MutableList<AdFilter<Descriptor, Boolean>> = mutableListOf<AdFilter<Descriptor, Boolean>>();
    var ready = false

    fun putTimestamp(key: String, timestamp: Long): EventHub {
        timestamps[key] = timestamp
        return this
    }

    fun addName(name: String): EventHub {
        names.add(name)
        return this
    }

    fun getCurrentItem(): DescriptorList? {
        // Null when no Resource has been set yet or when its data is null.
        return currentLiveData.value?.data
    }

    fun addListener(listener: ResultConsumer<TypedEvent<SessionRequest>>): EventHub {
        listeners.add(listener)
        return this
    }


    // Lets go of everything kept for the key (its name, tags and timestamp).
    fun release(key: String): EventHub {
        // List removal drops only the first equal entry, so a name added twice through addName is
        // still present once after release.
        pendingTags.remove(key)
        names.remove(key)
        keys.remove(key)
        timestamps.remove(key)
        return this
    }

    fun findItem(tag: String): Descriptor? {
        // Null whenever getCurrentItem has no list.
        return getCurrentItem()?.find(tag, 0)
    }

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls still build one
         * instance.
         */
        private val lazyInstance: Lazy<EventHub> =
            lazy { EventHub() }

        @JvmStatic
        fun getInstance(): EventHub {
            return lazyInstance.value
        }
    }


}
