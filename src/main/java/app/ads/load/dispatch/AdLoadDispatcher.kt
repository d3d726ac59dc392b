package app.ads.load.dispatch

import com.owh.r.StringDecoder

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

import ads.request.base.AdRequest as AdApi
import app.ads.load.core.task.base.ApiAdTask
import app.binder.handler.AdEvent
import app.ads.queue.SafeQueue
import app.ads.shared.core.logging.AppLogger
import app.ads.loader.EventHub
import app.session.state.Descriptor
import app.ads.shared.core.model.log.LogLevel
import app.media.model2.AdFilter
import com.owh.r.StringDecoder as TextDecoder

/**
 * Singleton that queues [AdApi] requests, checks them against the
 * configured filters and hands them to one [AdLoader] per ad data key.
 */
class AdLoadDispatcher {

    companion object {
        // Lazily created singleton
        @JvmField
        val lazyInstance: Lazy<AdLoadDispatcher> = lazy {
            AdLoadDispatcher()
        }

        init {
            StringDecoder.decode(byteArrayOf(), 20)
        }

        /** Access the singleton instance. */
        fun getInstance(): AdLoadDispatcher = lazyInstance.value
    }

    /** Map of ad data key → loader for reuse. */
    @JvmField
    val tasksByKey = ConcurrentHashMap<String, AdLoader>()

    /**
     * Gets or creates a [AdLoader] for the given ad data key.
     *
     * @param request the ad to find or create a loader for
     * @return an existing or new AdLoader instance, or null if data key is empty.
     */
    fun getOrCreateTask(request: AdApi): AdLoader? {
        val dataKey: String = request.getAdData().value
        if (dataKey.isEmpty()) return null
        val task = synchronized(this) {
            tasksByKey.getOrPut(dataKey) { AdLoader(dataKey) }
        }
        return task
    }

    /**
     * Checks if a request passes all configured filters.
     *
     * Logs a message if the request is rejected.
     *
     * @param request the adapter to check against filters
     * @return true if the request passes all filters, false otherwise
     */
    fun passesFilters(request: AdApi): Boolean {
        for (filter: AdFilter<Descriptor, Boolean> in EventHub.getInstance().filters) {
            if (filter.apply(request.getAdData())) {
                AppLogger.log(
                    LogLevel.DEBUG,
                    StringDecoder.decode(byteArrayOf(), 222),
                    TextDecoder.decode(byteArrayOf(), 106) + request.getAdData() + "]"
                )
                return false
            }
        }
        return true
    }

    /**
     * Enqueues an ad adapter to be processed.
     *
     * Marks the adapter as queued and adds it to the pending queue,
     * then drains the queue for dispatching.
     *
     * @param request the adapter to enqueue
     */
    fun enqueue(request: AdApi) {
        request.updateState(AdEvent.QUEUED)
        pendingQueue.items.add(request)
        drainQueue()
    }

    /** Guard flag to prevent reentrant dispatch loops. */
    @JvmField
    var isDispatching = AtomicBoolean(false)

    /**
     * Drains all pending ad adapters, filters them, and dispatches to loaders.
     *
     * Synchronized to ensure only one thread runs at a time.
     * Uses [isDispatching] to guard against reentrant calls.
     */
    @Synchronized
    fun drainQueue() {
        if (isDispatching.get()) return

        isDispatching.set(true)

        while (true) {
            val adapter: AdApi = pendingQueue.items.poll() ?: break

            if (!passesFilters(adapter)) {
                adapter.updateState(AdEvent.FILTERED)
                continue
            }

            val task: AdLoader = getOrCreateTask(adapter) ?: continue
            task.adQueue.queue.add(ApiAdTask(adapter))
            task.reload(false)
        }
        isDispatching.set(false)
    }

    /** Safe queue for pending ad adapters. */
    @JvmField
    val pendingQueue = SafeQueue<AdApi>()

}
