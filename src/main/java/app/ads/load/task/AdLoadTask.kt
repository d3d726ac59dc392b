/*
 * Wraps a SessionRequest and its Descriptor as a BaseAdRequest that the dispatcher can queue, and
 * forwards state changes to an optional callback as TypedEvents. clearAds starts a delay timer and
 * enqueues the task with AdLoadDispatcher, and later state updates cancel that timer. For the
 * event at ordinal 4 with no bound call, the task looks up a loader for its descriptor in
 * LoaderRegistry and registers as its listener. It then reports LOADED or FAILED depending on
 * whether a loader was found.
 */
package app.ads.load.task

import com.owh.r.StringDecoder

import ads.request.base.BaseAdRequest
import app.ads.load.dispatch.AdLoadDispatcher
import app.binder.handler.AdEvent
import app.ads.shared.core.logging.AppLogger
import app.ads.loader.EventHub
import app.ads.model.TypedEvent
import app.session.state.Descriptor
import app.session.state.SessionRequest
import app.ads.shared.core.model.log.LogLevel
import app.media.model2.ResultConsumer
import com.owh.r.StringDecoder as TextDecoder
import app.common.strings.builder.impl.StringUtils

class AdLoadTask(
    @JvmField val request: SessionRequest,
    @JvmField val descriptor: Descriptor,
    @JvmField val callback: ResultConsumer<TypedEvent<SessionRequest>>?
) : BaseAdRequest(
    request,
    descriptor
) {
    /**
     * Log tag built from the descriptor's name.
     */
    @JvmField
    val description: String = StringUtils.appendWrapped(
        StringBuilder().append(StringDecoder.decode(byteArrayOf(), 217)),
        descriptor.name,
        ']'
    )

    /**
     * The request's priority is reported as the count.
     */
    override fun adCount(): Int {
        return request.priority
    }

    override fun getAdUnit(): Descriptor {
        return descriptor
    }

    override fun updateState(
        state: AdEvent,
        message: String
    ) {
        // Branches on the event's ordinal position, so reordering the AdEvent constants changes
        // which branch runs.
        when (state.ordinal) {
            4 -> {
                var success = true
                val info: String

                // Look up a loader when none is bound yet
                if (call == null) {
                    val loader = LoaderRegistry.getInstance().find(descriptor)
                    // A missing loader turns the outcome into FAILED, with info naming the
                    // descriptor.
                    if (loader == null) {
                        info = StringUtils.appendWrapped(
                            StringBuilder().append(StringDecoder.decode(byteArrayOf(), 168)),
                            descriptor.name,
                            ']'
                        )
                        success = false
                    } else {
                        info = ""
                        registerListener(loader)
                    }
                } else {
                    info = ""
                }

                AppLogger.log(
                    LogLevel.DEBUG,
                    description,
                    StringUtils.appendDecoded(
                        byteArrayOf(),
                        224,
                        StringBuilder().append(TextDecoder.decode(byteArrayOf(), 67)).append(success),
                        info
                    )
                )
                // Report the loaded state to the callback
                (if (success) AdEvent.LOADED else AdEvent.FAILED).severity()?.let {
                    callback?.accept(TypedEvent(request, it, info))
                }
                // Stop the pending timer
                cancelDelay()
            }
            else -> {
                when (state.ordinal) {
                    // Clear any pending timer for these states
                    8, 9, 10, 11 -> cancelDelay()
                }
                state.severity()?.let {
                    callback?.accept(TypedEvent(request, it, message))
                }
            }
        }
    }

    override fun cancel() {
        cancelDelay()
    }

    override fun getSettings(): SessionRequest {
        return request
    }

    /**
     * The request's attempt count serves as the status.
     */
    override fun adStatus(): Int {
        return request.attempts
    }

    override fun clearAds() {
        // The request's timestamp is used as the delay passed to startDelay.
        var delay = request.timestamp
        if (delay == 0L) {
            // Without a delay on the request, fall back to one minute
            EventHub.getInstance()
            delay = 60000L
        }
        startDelay(delay)

        // Enqueuing drains the dispatcher queue at once, so filtering and loader handoff may run
        // on this thread before clearAds returns.
        AdLoadDispatcher.getInstance().enqueue(this)
    }
}
