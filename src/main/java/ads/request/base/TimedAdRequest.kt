/*
 * Runs an ad load under a time limit through the shared load dispatcher and reports the outcome to
 * a callback. clearAds starts the delay, emits LOADING, queues this request and drains the queue.
 * updateState passes non-load events straight through. It turns LOADED or CACHED into LOADED or
 * FAILED, depending on whether a ready loader exists. cancel undoes the queueing: it stops the
 * delay, removes this request from the pending queue and from its descriptor's task queue, and
 * stops the loader.
 */
package ads.request.base

import app.ads.load.dispatch.AdLoadDispatcher
import app.ads.load.task.AdReadyRegistry
import app.ads.load.core.task.base.ApiAdTask
import app.ads.loader.EventHub
import app.ads.log.AdLog
import app.binder.handler.AdEvent
import app.binder.handler.MediaLoader
import com.owh.r.StringDecoder as TextDecoder
import app.common.text.util.StringUtils
import app.logging2.logDebug
import app.media.model2.ResultCallback
import app.session.state.Descriptor
import app.session.state.SessionRequest
import com.owh.r.StringDecoder

class TimedAdRequest(
    val timing: SessionRequest,
    val descriptor: Descriptor,
    val callback: ResultCallback<AdEvent, String>
) : BaseAdRequest(timing, descriptor) {

    val logTag: String = StringUtils.joinWithChar(
        StringBuilder().append(TextDecoder.decode(byteArrayOf(), 248)), descriptor.name, ']'
    )

    override fun updateState(event: AdEvent, message: String) {
        AdLog.logDebug(
            logTag,
            StringUtils.buildWithText(
                byteArrayOf(), 35,
                StringBuilder().append(StringDecoder.decode(byteArrayOf(), 67)).append(event), message
            )
        )
        // Only load results are resolved here; every other event is passed straight through
        if (event != AdEvent.LOADED && event != AdEvent.CACHED) {
            // Cancelling first takes the request out of the dispatcher queues and stops the loader
            // before the callback hears about the failure.
            if (event == AdEvent.TIMEOUT || event == AdEvent.FAILED) {
                cancel()
            }
            callback.accept(event, message)
            return
        }
        var reason = ""
        // An already registered loader counts as a ready ad. Otherwise the registry is asked for a
        // loader ready for this descriptor.
        val hasAd = call?.let {
            true
        } ?: run {
            val loader = AdReadyRegistry.instance.resolveReadyParam(descriptor)
            if (loader != null) {
                // Calls the base registration and sets the state itself, which matches this
                // class's override but avoids its non-null assertion.
                super.registerListener(loader)
                loader.item.setState(1)
                true
            } else {
                // A CACHED event with no ready loader still reports FAILED, but with an empty
                // reason. Only LOADED builds a reason naming the descriptor.
                if (event != AdEvent.CACHED) {
                    reason = StringUtils.buildDecoded(
                        byteArrayOf(), 236,
                        StringBuilder().append(StringDecoder.decode(byteArrayOf(), 2)).append(descriptor.name)
                    )
                }
                false
            }
        }

        val readyBuilder = StringBuilder()
        StringUtils.appendDecodedFlag(byteArrayOf(), 96, readyBuilder, hasAd)
        AdLog.logDebug(logTag, StringUtils.buildWithDetail(byteArrayOf(), 205, readyBuilder, reason))
        if (hasAd) {
            callback.accept(AdEvent.LOADED, reason)
        } else {
            callback.accept(AdEvent.FAILED, reason)
        }
        // Only the delay stops here. Unlike cancel, this leaves the dispatcher queues and the
        // loader untouched.
        cancelDelay()
    }

    override fun clearAds() {
        // A nonzero timestamp in the settings wins. Otherwise the per-type value from EventHub is
        // used, falling back to 5000. For example, a timestamp of 0 with no entry for the type
        // gives a 5000 delay.
        val delay = if (timing.timestamp != 0L) timing.timestamp
        else EventHub.getInstance().timestamps[descriptor.type] ?: 5000L
        startDelay(delay)

        val loader = AdLoadDispatcher.getInstance()
        // LOADING is emitted before the request is queued and drainQueue runs.
        onEvent(AdEvent.LOADING)
        loader.pendingQueue.items.add(this@TimedAdRequest)
        loader.drainQueue()
    }

    override fun getAdUnit(): Descriptor = descriptor

    override fun getSettings(): SessionRequest = timing

    /**
     * Status and count come straight from the settings' attempts and priority.
     */
    override fun adStatus(): Int = timing.attempts

    override fun adCount(): Int = timing.priority

    override fun cancel() {
        cancelDelay()
        val dispatcher = AdLoadDispatcher.getInstance()
        dispatcher.pendingQueue.items.remove(this)
        // Removes only ApiAdTask entries whose api is this exact instance. Other requests' tasks
        // under the same key stay queued.
        dispatcher.tasksByKey[descriptor.value]?.adQueue?.queue?.removeIf { it is ApiAdTask && it.api === this }
        call?.stop()
    }

    override fun registerListener(loader: MediaLoader?) {
        super.registerListener(loader)
        // Passing null throws here, after the base call has already set call to null.
        loader!!.item.setState(1)
    }
}
