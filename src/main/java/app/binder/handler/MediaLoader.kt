/*
 * Builds a renderable AdInfo from an AdItem's native ad data and follows that ad through being
 * shown and closed. loadAd assembles the AdInfo once and keeps it behind a SoftReference, so
 * repeat calls return the same object until it is collected or stop clears it. isAvailable uses
 * the started flag so the first show is reported once, and removes this loader from
 * AdReadyRegistry and RecordCache. stop detaches the item's listener, then closes or resets the
 * item depending on the format and on whether a show was recorded.
 */
package app.binder.handler

import android.content.Context
import android.content.res.Resources
import androidx.lifecycle.LifecycleOwner
import androidx.media.MediaViewSupport
import app.sync.job.AdFormat
import app.render.factory.NativeAdRenderer
import app.log.dispatch.state.TaggedLogger
import app.ads.load.task.AdReadyRegistry
import com.owh.r.StringDecoder as TextDecoder
import app.common.util.text.StringHelper
import ad.sdk.mediation.controller.AdItem
import ad.sdk.mediation.controller.AdListenerRegistry
import ad.sdk.mediation.controller.AdManager
import app.ads.loader.RecordCache
import app.ads.loader.log.AdLog
import app.ads.model.AdInfo
import app.session.state.Descriptor
import app.sdk.log.log
import com.owh.r.StringDecoder
import java.lang.ref.SoftReference
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

class MediaLoader(val descriptor: Descriptor, val item: AdItem) : NativeAdRenderer() {
    val TAG = StringHelper.appendAndBuild(
        StringBuilder().append(StringDecoder.decode(byteArrayOf(), 189)), descriptor.name, ']'
    )
    val slotId = item.getId()
    val slotType: Int = item.getTemplateType()
    val started = AtomicBoolean(false)
    /**
     * Held softly, so the cached AdInfo can be reclaimed under memory pressure; loadAd then builds
     * a new one.
     */
    var cachedResult: SoftReference<AdInfo>? = null

    @Throws(Exception::class)
    fun loadAd(
        context: Context,
        placeId: String,
        lifecycleOwner: LifecycleOwner?,
        result: TaggedLogger?
    ): AdInfo {
        // 检查缓存
        cachedResult?.get()?.let { cached ->
            return cached
        }
        val registry = AdListenerRegistry.shared()
        // With no native ad data for the item there is nothing to render, so loading fails instead
        // of returning an empty AdInfo.
        val nativeAdData = AdManager.getDefault().findAdView(item)
            ?: throw Exception(StringDecoder.decode(byteArrayOf(), 33))
        item.setPlacement(placeId)
        val adId = item.getId()
        val title = nativeAdData.getTitle() ?: ""
        val desc = nativeAdData.getDesc() ?: ""
        val action = nativeAdData.getButtonText() ?: StringDecoder.decode(byteArrayOf(), 68)
        // randomOrNull gives null for an empty or missing list, so the chain falls back to the
        // icon URL and then to an empty string.
        val randomImage = nativeAdData.mImageList?.randomOrNull() ?: nativeAdData.mIconUrl ?: ""
        // The icon URL wins when non-empty; otherwise the random image chosen above is used.
        val imageUrl = nativeAdData.mIconUrl.ifEmpty { randomImage }
        val logoBitmap = nativeAdData.mLogoBitmap
        // Recognised render type strings map to codes 1 to 3, and anything else becomes 4; the
        // same code is passed to createView.
        val renderType = when (nativeAdData.renderType) {
            StringDecoder.decode(byteArrayOf(), 123) -> 1
            TextDecoder.decode(byteArrayOf(), 150) -> 3
            StringDecoder.decode(byteArrayOf(), 209) -> 2
            else -> 4
        }
        var mediaView = nativeAdData.getMediaView()
        if (mediaView == null) {
            AdLog.DEFAULT.log(
                TAG,
                TextDecoder.decode(byteArrayOf(), 228)
            )
            // 创建新的MediaView
            mediaView = MediaViewSupport.createView(context, randomImage, renderType, lifecycleOwner)
        }
        val adinfo = AdInfo(
            adId,
            title,
            desc,
            mediaView,
            renderType,
            nativeAdData.mImageList,
            action,
            imageUrl,
            logoBitmap
        )
        val density = Resources.getSystem().displayMetrics.density
        val priority = item.extras[StringDecoder.decode(byteArrayOf(), 202)]?.toFloatOrNull() ?: 0f
        val sort = item.extras[StringDecoder.decode(byteArrayOf(), 14)]?.toFloatOrNull() ?: 0f
        // Extras are treated as dp and turned into pixels with rounding: 12 at density 2.75 gives
        // 12 × 2.75 + 0.5 = 33.5, truncated to 33. Missing or non-numeric extras become 0.
        adinfo.priority = (priority * density + 0.5f).toInt()
        adinfo.sortOrder = (sort * density + 0.5f).toInt()
        val builder = StringBuilder()
        StringHelper.appendDecoded(byteArrayOf(), 201, builder, renderType)
        AdLog.DEFAULT.log(
            TAG,
            builder.append(TextDecoder.decode(byteArrayOf(), 62)).append(priority)
                .append(StringDecoder.decode(byteArrayOf(), 147)).append(sort).toString()
        )
        // Locale.ROOT keeps the lowercased label independent of the device language.
        adinfo.label = item.getAdSource()?.lowercase(Locale.ROOT) ?: ""
        adinfo.containerViews = LayoutBinder(adinfo, nativeAdData)
        adinfo.clickListener = ClickHandler(result, this)
        // 使用SoftReference缓存结果
        cachedResult = SoftReference(adinfo)
        return adinfo
    }

    override fun getType(): String {
        return item.type
    }

    override fun isAvailable(): Boolean {
        // Only the first call records the show and drops this loader from the ready list
        if (started.compareAndSet(false, true)) {
            AdLog.DEFAULT.log(TAG, TextDecoder.decode(byteArrayOf(), 200))
            item.notifyShown()
            item.reportExposure()
            val instance = AdReadyRegistry.instance
            val readyAdList = instance.readyParams[descriptor.value]
            if (!readyAdList.isNullOrEmpty()) {
                readyAdList.remove(this)
            }
            val cacheOfId = RecordCache.instance
            cacheOfId.removeById(item.getId())
        }
        return true
    }

    fun stop() {
        AdListenerRegistry.shared().listenersById[item.getId()] = null
        // For full-screen formats the cache is cleared so a later load builds a fresh AdInfo. A
        // shown item is closed, and an unshown one is reset to INITIAL_STATE. Other formats keep
        // their cache and are only closed.
        if (AdFormat.isFullScreenType(descriptor.type)) {
            cachedResult = null
            AdLog.DEFAULT.log(TAG, StringDecoder.decode(byteArrayOf(), 167) + started.get())
            if (started.get()) {
                AdManager.getDefault().handleItemClosed(item)
                item.onClosed()
            } else {
                item.setState(INITIAL_STATE)
            }
        } else {
            AdManager.getDefault().handleItemClosed(item)
        }
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
