/*
 * Logs ad lifecycle callbacks and, for some ads that reach state 3, stores them for later
 * selection. Each callback builds a message from describe(controller) and sends it to AppLogger2
 * under AdLog.ADS. onStatusChanged logs every state change first. Only then does it check the
 * controller's id, name and type, and for state 3 it builds a Slot. The Slot is added to
 * RecordCache's entries and a BestAdSelector job is queued, but only when the name passes
 * matchesSuffix and the type is in AdFormat.supportedTypes. All callers share one lazily created
 * instance.
 */
package app.binder.handler

import ad.sdk.mediation.controller.AdController
import ad.sdk.mediation.controller.AdController2
import ad.sdk.mediation.controller.AdItem
import ad.sdk.mediation.controller.ProgressListener
import ad.sdk.mediation.controller.Resource as FailReason
import ad.ui.nativead.select.BestAdSelector
import app.ads.loader.RecordCache
import app.ads.loader.log.AdLog
import app.util.text.StringAppender
import com.owh.r.StringDecoder as StringUtils
import app.logging2.AppLogger2
import app.session.state.Descriptor
import app.session.state.Slot
import app.sync.job.AdFormat
import app.work.jobs.TaskWorker
import com.owh.r.StringDecoder

/**
 * Logs ad lifecycle events reported by [AdController] and, when an ad
 * reaches state 3, queues it in [RecordCache] if its type is supported.
 */
class TaskLogger private constructor() : AdController.AdEventListener {

    companion object {
        /**
         * lazy builds the listener on first access and hands every later caller that same object.
         * The constructor is private, so this is the only way to get one.
         */
        val instance: TaskLogger by lazy { TaskLogger() }
    }

    // ── helpers ────────────────────────────────────────────────────────────

    fun describe(c: AdController2?): String {
        // A null controller yields a fixed message instead of throwing. A non-null one has its
        // fields concatenated in order, and any null field prints as "null".
        if (c == null) return StringUtils.decode(byteArrayOf(), 40)
        return StringUtils.decode(byteArrayOf(), 227) + c.adId +
            StringUtils.decode(byteArrayOf(), 35) + c.type +
            StringUtils.decode(byteArrayOf(), 32) + c.name +
            StringDecoder.decode(byteArrayOf(), 83) + c.status +
            StringUtils.decode(byteArrayOf(), 16) + c.slotIndex +
            StringDecoder.decode(byteArrayOf(), 72) + c.status
    }

    // ── AdEventListener implementation ─────────────────────────────────────

    override fun onOpenResult(controller: AdItem?, reason: FailReason?, info: ProgressListener?) {
        // Only SUCCESS takes the short message. Any other reason, including a null one, takes the
        // failure branch, which also appends info (printed as "null" when absent).
        if (reason == FailReason.SUCCESS) {
            AppLogger2.log(
                AdLog.ADS,
                StringDecoder.decode(byteArrayOf(), 174),
                StringDecoder.decode(byteArrayOf(), 253) + describe(controller)
            )
        } else {
            AppLogger2.log(
                AdLog.ADS,
                StringUtils.decode(byteArrayOf(), 133),
                StringUtils.decode(byteArrayOf(), 58) + describe(controller) +
                    StringUtils.decode(byteArrayOf(), 194) + info
            )
        }
    }

    override fun onStatusChanged(controller: AdItem?, state: Int) {
        // States 1 to 8 get a label and any other value gets an empty label. stateStr still shows
        // the number, so state 9 logs as "[9]".
        val label = when (state) {
            1 -> StringDecoder.decode(byteArrayOf(), 167)
            4 -> StringUtils.decode(byteArrayOf(), 241)
            3 -> StringDecoder.decode(byteArrayOf(), 54)
            2 -> StringUtils.decode(byteArrayOf(), 49)
            5 -> StringDecoder.decode(byteArrayOf(), 125)
            6 -> StringDecoder.decode(byteArrayOf(), 219)
            7 -> StringDecoder.decode(byteArrayOf(), 35)
            8 -> StringDecoder.decode(byteArrayOf(), 64)
            else -> ""
        }
        val stateStr = "$label[$state]"
        // State 4 carries extra details from the controller's ad info.
        val error = if (state == 4) {
            // The extra details exist only for state 4. A null controller or a null info gives an
            // empty error text.
            val info = controller?.toInfo()
            if (info != null) {
                val sb = StringBuilder()
                sb.append(StringUtils.decode(byteArrayOf(), 22))
                // Each field is appended only when it is non-null and non-empty, so missing fields
                // leave no fragment in the message.
                if (!info.adId.isNullOrEmpty()) {
                    sb.append(StringUtils.decode(byteArrayOf(), 232))
                    sb.append(info.adId)
                    sb.append(StringDecoder.decode(byteArrayOf(), 108))
                }
                if (!info.adType.isNullOrEmpty()) {
                    sb.append(StringDecoder.decode(byteArrayOf(), 107))
                    sb.append(info.adType)
                    sb.append(StringDecoder.decode(byteArrayOf(), 160))
                }
                if (!info.packageName.isNullOrEmpty()) {
                    sb.append(StringDecoder.decode(byteArrayOf(), 82))
                    sb.append(info.packageName)
                    sb.append(StringUtils.decode(byteArrayOf(), 242))
                }
                if (!info.deviceId.isNullOrEmpty()) {
                    sb.append(StringUtils.decode(byteArrayOf(), 88))
                    sb.append(info.deviceId)
                }
                StringAppender.appendDecoded(byteArrayOf(), 55, sb)
            } else ""
        } else ""
        // This log runs before the null checks below, so every status change is logged even when
        // the controller lacks an id, name or type.
        AppLogger2.log(
            AdLog.ADS,
            StringDecoder.decode(byteArrayOf(), 158),
            StringUtils.decode(byteArrayOf(), 28) + "${describe(controller)} $stateStr $error"
        )

        // If any of adId, name or type is null, the method returns here and nothing is cached for
        // any state.
        val adId = controller?.adId ?: return
        val doorway = controller.name ?: return
        val type = controller.type ?: return
        if (state == 3) {
            // matchesSuffix decides from the controller's name alone whether a state-3 ad is
            // eligible for caching.
            if (RecordCache.instance.matchesSuffix(doorway)) {
                val configured = controller.slotIndex
                val loaded = controller.status
                // slotIndex becomes the slot's configured position and status becomes its count.
                // source wraps the controller so later users of the slot can reach it.
                val slot = Slot(configured, Descriptor(adId, type, doorway)).apply {
                    count = loaded
                    source = ConsumerWrapper(controller)
                }
                val cache = RecordCache.instance
                AppLogger2.log(
                    AdLog.ADS,
                    StringUtils.decode(byteArrayOf(), 16),
                    StringUtils.decode(byteArrayOf(), 96) + slot
                )
                val slotType = slot.descriptor.type
                // A supported type is added to cache.entries before BestAdSelector is enqueued
                // with a 0L delay, so the entry is already in the list when the job is queued. An
                // unsupported type is only logged, with its value in brackets.
                if (AdFormat.supportedTypes.contains(slotType)) {
                    cache.entries.add(slot)
                    TaskWorker.enqueue(BestAdSelector::class.java, 0L)
                } else {
                    AppLogger2.log(
                        AdLog.ADS,
                        StringUtils.decode(byteArrayOf(), 252),
                        StringUtils.decode(byteArrayOf(), 15) + slotType + "]"
                    )
                }
            }
        }
    }

    /**
     * Clicks are only logged and do not change the cache.
     */
    override fun onAdClicked(controller: AdItem?) {
        AppLogger2.log(
            AdLog.ADS,
            StringDecoder.decode(byteArrayOf(), 234),
            StringUtils.decode(byteArrayOf(), 130) + describe(controller)
        )
    }

    override fun onNativeLoaded(controller: AdItem?) {
    }
}
