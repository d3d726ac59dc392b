package app.ads.loader

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.ads.loader.display.AdPresenter
import app.ads.loader.ListenerHost as ListenerEvent
import app.ads.holder.ParentContainer
import app.ads.loader.log.AdLog
import app.ads.model.TypedEvent
import app.session.state.SessionRequest
import ad.ui.nativead.view.AdItemModel
import app.logging2.AppLogger2
import app.media.model2.ResultConsumer
import app.ads.loader2.RequestRouter as MessageSinkImpl
import com.example.obf.internal.store.base.LazyValue
import com.owh.r.StringDecoder
import com.owh.r.StringDecoder as StringCipher

class AdLoader private constructor() : LazyValue<Any>(), MessageSink {

    fun loadAd(
        adKey: String,
        anchor: ListenerEvent,
        lifecycleOwner: LifecycleOwner,
        sessionCustomizer: ResultConsumer<SessionRequest>,
        callback: ResultConsumer<TypedEvent<SessionRequest>>
    ): AdPresenter {
        val session = SessionRequest(adKey, lifecycleOwner)
        sessionCustomizer.accept(session)
        return showAd(session, anchor, callback)
    }

    fun isAdLoaded(adKey: String): Boolean {
        return canLoadAd(adKey, LogConsumer)
    }

    fun createAdView(
        adKey: String,
        anchor: ListenerEvent,
        lifecycleOwner: LifecycleOwner? = null,
        adItemModel: AdItemModel? = null,
        timeoutMs: Int = 0x140,
        retryLimit: Int = 0,
        callback: ResultConsumer<TypedEvent<SessionRequest>>
    ): AdPresenter {
        val session = SessionRequest(adKey, lifecycleOwner, adItemModel)
        session.timeoutMs = timeoutMs
        session.priority = retryLimit
        return showAd(session, anchor, callback)
    }

    // Loads an ad into the holder of a list item, drawn by the given renderer; without a key, under an empty one.
    fun createHolder(
        adKey: String?,
        anchor: ListenerEvent,
        lifecycleOwner: LifecycleOwner? = null,
        adItemModel: AdItemModel? = null,
        consumer: ResultConsumer<TypedEvent<SessionRequest>>
    ): AdPresenter {
        return createAdView(adKey ?: "", anchor, lifecycleOwner, adItemModel, callback = consumer)
    }

    fun hasCachedAds(adKey: String): Boolean {
        return requestCount(adKey) > 0
    }

    /** Whether an ad of [adKey] is already in the cache (as the ad pages name it). */
    fun isCached(adKey: String): Boolean = hasCachedAds(adKey)

    /** Asks for the ad of [adKey] ahead of its page, so that it is in the cache when the page comes. */
    fun preload(adKey: String) {
        canLoadAd(adKey, LogConsumer)
    }

    /** Loads the ad of [adKey] into [anchor] for [lifecycleOwner]; its events go to [listener]. */
    fun loadPredefinedAd(
        adKey: String,
        anchor: ListenerEvent,
        lifecycleOwner: LifecycleOwner,
        listener: ResultConsumer<TypedEvent<SessionRequest>>
    ): AdPresenter = createAdView(adKey, anchor, lifecycleOwner, callback = listener)

    companion object {
        private val lazyInstance: Lazy<AdLoader> = lazy { AdLoader() }

        init {
            StringCipher.decode(ByteArray(0), 0x8f)
        }

        @JvmStatic
        fun getInstance(): AdLoader = lazyInstance.value

        @JvmStatic
        fun instance(): AdLoader = lazyInstance.value
    }

    // The object that all MessageSink calls below are forwarded to.
    override fun create(): Any = MessageSinkImpl()

    /** Drops the ad slots kept for later shows (the hourly refresh), so that the next shows load fresh ones. */
    fun clear() {
        RecordCache.instance.entries.clear()
    }

    /** Asks again for the ads of the slots the ad config names ([RecordCache.collectValid]). */
    fun reload() {
        RecordCache.instance.collectValid()?.forEach { isAdAvailable(it.value) }
    }

    override fun clearAd(adKey: String) {
        (this.get() as MessageSink).clearAd(adKey)
    }

    override fun requestCount(adKey: String): Int {
        AppLogger2.log(
            AdLog.TAG,
            StringDecoder.decode(ByteArray(0), 0xf8),
            StringCipher.decode(ByteArray(0), 0x2b) + adKey
        )
        return (this.get() as MessageSink).requestCount(adKey)
    }

    override fun showAd(
        session: SessionRequest,
        anchor: ListenerEvent,
        callback: ResultConsumer<TypedEvent<SessionRequest>>
    ): AdPresenter {
        AppLogger2.log(
            AdLog.TAG,
            StringCipher.decode(ByteArray(0), 0x8a),
            StringDecoder.decode(ByteArray(0), 0xff) + session
        )
        return (this.get() as MessageSink).showAd(session, anchor, EventForwarder(callback))
    }

    override fun canShow(
        session: SessionRequest,
        callback: ResultConsumer<TypedEvent<SessionRequest>>
    ): Boolean {
        AppLogger2.log(
            AdLog.TAG,
            StringCipher.decode(ByteArray(0), 0xd8),
            StringDecoder.decode(ByteArray(0), 0x31) + session.key
        )
        return (this.get() as MessageSink).canShow(session, callback)
    }

    override fun isAdAvailable(adKey: String): Boolean {
        return (this.get() as MessageSink).isAdAvailable(adKey)
    }

    fun canLoadAd(
        adKey: String,
        callback: ResultConsumer<TypedEvent<SessionRequest>>
    ): Boolean {
        AppLogger2.log(
            AdLog.TAG,
            StringCipher.decode(ByteArray(0), 0xe8),
            StringCipher.decode(ByteArray(0), 0xb5) + adKey
        )
        return (this.get() as MessageSink).canShow(SessionRequest(adKey), callback)
    }

    override fun pause() {
        (this.get() as MessageSink).pause()
    }

    override fun resume() {
        (this.get() as MessageSink).resume()
    }

    fun loadAdInto(
        adKey: String,
        container: ViewGroup,
        lifecycleOwner: LifecycleOwner,
        callback: ResultConsumer<TypedEvent<SessionRequest>>
    ): AdPresenter {
        return showAd(SessionRequest(adKey, lifecycleOwner), ParentContainer(container), callback)
    }

    // Loads an ad into the container, drawn by the given native ad view (as createAdView does).
    fun loadAdInto(
        adKey: String,
        container: ViewGroup,
        lifecycleOwner: LifecycleOwner,
        adItemModel: AdItemModel,
        callback: ResultConsumer<TypedEvent<SessionRequest>>
    ): AdPresenter {
        return showAd(SessionRequest(adKey, lifecycleOwner, adItemModel), ParentContainer(container), callback)
    }
}
