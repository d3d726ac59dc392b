/*
 * Routes ad requests by key to a slot in the current EventHub item and reports failures to the
 * caller's consumer. canShow, showAd and requestCount each use the same two guards: no current hub
 * item, or no slot for the key. On either guard, canShow and showAd log and send an ERROR
 * TypedEvent, and requestCount only logs. A found slot then goes to AdLoadTask, AdSlotLoader or
 * SlotIndex. clearAd, pause and resume only check SDK singletons and call native bridges.
 */
package app.ads.loader2

import app.media.model2.ResultConsumer
import app.ads.loader.MessageSink
import app.ads.loader.RecordCache
import app.ads.loader.EventHub
import app.ads.loader.log.AdLog
import app.ads.model.TypedEvent
import app.session.state.SessionRequest
import app.session.state.Severity
import app.ads.loader.display.AdPresenter
import app.ads.loader.ListenerHost as ListenerEvent
import app.ads.loader.MessageSinkImpl
import app.logging2.AppLogger2
import app.ads.load.task.AdLoadTask
import app.ads.impl.loader.task.load.queue.SlotIndex
import app.config.SdkCore
import ad.sdk.mediation.controller.AdListenerRegistry
import app.util.builder.codec.strings.DecodingBuilders
import com.owh.r.StringDecoder as StringUtils
import com.lannerex.torlevo.AppBridge
import com.owh.r.StringDecoder
import com.torlevo.AdNativeBridge
import java.util.Objects

/**
 * Implements MessageSink with no fields of its own, so all state comes from the shared singletons
 * it reads on each call.
 */
internal class RequestRouter : MessageSink {

    /**
     * On a suffix match, canShow runs with the default consumer and true is returned without
     * looking at canShow's result. Otherwise the entry is logged and false is returned.
     */
    override fun isAdAvailable(entry: String): Boolean {
        return if (RecordCache.instance.matchesSuffix(entry)) {
            canShow(SessionRequest(entry), RequestConsumers.defaultConsumer)
            true
        } else {
            val logger = AdLog.logger
            val tag = StringUtils.decode(byteArrayOf(), 15)
            val builder = StringBuilder()
            DecodingBuilders.appendValue(byteArrayOf(), 157, builder, entry)
            AppLogger2.logError(logger, tag, DecodingBuilders.appendAndBuild(byteArrayOf(), 76, builder))
            false
        }
    }

    /**
     * Returns false after sending exactly one ERROR event to the consumer when the hub item or
     * slot is missing. Otherwise it returns true with no event sent here.
     */
    override fun canShow(request: SessionRequest, consumer: ResultConsumer<TypedEvent<SessionRequest>>): Boolean {
        val events = EventHub.getInstance().getCurrentItem()
        if (events == null) {
            AppLogger2.logError(AdLog.logger, StringDecoder.decode(byteArrayOf(), 123), StringUtils.decode(byteArrayOf(), 243))
            consumer.accept(TypedEvent(request, Severity.ERROR, StringUtils.decode(byteArrayOf(), 148)))
            return false
        }

        val key = request.key
        val slot = events.find(key, 0)
        if (slot == null) {
            val logger = AdLog.logger
            val tag = StringUtils.decode(byteArrayOf(), 222)
            val builder = StringBuilder()
            DecodingBuilders.appendKey(byteArrayOf(), 227, builder, key)
            AppLogger2.logError(logger, tag, DecodingBuilders.completeAndBuild(byteArrayOf(), 239, builder))
            val eventBuilder = StringBuilder()
            DecodingBuilders.appendValue(byteArrayOf(), 183, eventBuilder, key)
            val message = DecodingBuilders.completeAndBuild(byteArrayOf(), 118, eventBuilder)
            consumer.accept(TypedEvent(request, Severity.ERROR, message))
            return false
        }

        // A true result only means that a slot was found and clearAds was called on the new task.
        AdLoadTask(request, slot, consumer).clearAds()
        return true
    }

    /**
     * The failure paths return MessageSinkImpl.NoAdPresenter rather than null, so callers always
     * receive a presenter.
     */
    override fun showAd(payload: SessionRequest, listener: ListenerEvent, relay: ResultConsumer<TypedEvent<SessionRequest>>): AdPresenter {
        val events = EventHub.getInstance().getCurrentItem()
        if (events == null) {
            AppLogger2.logError(AdLog.logger, StringUtils.decode(byteArrayOf(), 155), StringUtils.decode(byteArrayOf(), 19))
            relay.accept(TypedEvent(payload, Severity.ERROR, StringDecoder.decode(byteArrayOf(), 12)))
            return MessageSinkImpl.NoAdPresenter
        }

        val slot = events.find(payload.key, 0)
        if (slot == null) {
            val logger = AdLog.logger
            val tag = StringUtils.decode(byteArrayOf(), 208)
            val builder = StringBuilder()
                .append(StringUtils.decode(byteArrayOf(), 22)).append(payload.key)
            AppLogger2.logError(logger, tag, DecodingBuilders.appendAndBuild(byteArrayOf(), 160, builder))
            val eventBuilder = StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 36))
                .append(payload.key)
            val message = DecodingBuilders.appendAndBuild(byteArrayOf(), 240, eventBuilder)
            relay.accept(TypedEvent(payload, Severity.ERROR, message))
            return MessageSinkImpl.NoAdPresenter
        }

        // The loader keeps the relay, and load(listener) is called before the loader is returned
        // as the presenter.
        val loader = AdSlotLoader(payload, slot, relay)
        loader.load(listener)
        return loader
    }

    /**
     * DEFAULT_INDEX (0) is returned on either failure and also for a slot at position 0 of
     * SlotIndex.current().
     */
    override fun requestCount(key: String): Int {
        val events = EventHub.getInstance().getCurrentItem()
        if (events == null) {
            AppLogger2.logError(AdLog.logger, StringUtils.decode(byteArrayOf(), 229), StringDecoder.decode(byteArrayOf(), 125))
            return DEFAULT_INDEX
        }

        val slot = events.find(key, 0)
        if (slot == null) {
            AppLogger2.logError(AdLog.logger, StringDecoder.decode(byteArrayOf(), 5), StringDecoder.decode(byteArrayOf(), 127))
            return DEFAULT_INDEX
        }

        return SlotIndex.current().indexOf(slot)
    }

    override fun clearAd(message: String) {
        // The call throws NullPointerException if the shared registry is null, and the registry is
        // not used otherwise.
        Objects.requireNonNull(AdListenerRegistry.shared())
        // The message reaches AdNativeBridge.ikkh only when SdkCore logging is enabled.
        if (SdkCore.getInstance().loggingEnabled) {
            AdNativeBridge.ikkh(message)
        }
    }

    override fun pause() {
        // The call throws NullPointerException if SdkCore has no instance, before the bridge is
        // called.
        Objects.requireNonNull(SdkCore.getInstance())
        AppBridge.ggCFzt()
    }

    override fun resume() {
        // The same SdkCore non-null check runs as in pause, before the bridge call.
        Objects.requireNonNull(SdkCore.getInstance())
        AppBridge.FozSNiJRYgjDWshsg()
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Runs once, when the companion object is first initialized, and the decoded result is
         * discarded.
         */
        init {
            StringDecoder.decode(byteArrayOf(), 177)
        }
    }
}
