package app.flow.handler

import app.task.AnalyticsTracker as AdManagerHub
import app.core.config.keys.ConfigKeys
import app.core.plugin.ad.AdPlugin
import app.ad.host.AdHostActivity
import com.owh.r.StringDecoder as StringCipher
import com.owh.r.StringDecoder
import kotlin.math.abs

open class ResumeHandler : AdHostActivity() {

    /**
     * Start timestamp in epoch milliseconds that onDestroy measures against; if it is left at 0,
     * the duration runs from the epoch and lands in the 300 bucket.
     */
    @JvmField
    var startTime: Long = 0

    override fun onDestroy() {
        super.onDestroy()
        val startedAt = startTime
        // abs keeps the elapsed seconds non-negative if the clock moved backwards, and integer
        // division truncates, so 45,900 ms gives 45, which maps to 60.
        val duration = abs(System.currentTimeMillis() - startedAt) / 1000
        // Reporting bucket in seconds for how long the screen was open
        val bucket = when {
            duration < 10L -> 10
            duration in 11L..29L -> 30
            duration in 30L..59L -> 60
            duration in 60L..179L -> 180
            else -> 300
        }
        val fallback = StringCipher.decode(byteArrayOf(), 122)
        // Creates the shared tracker on first use so the read below never dereferences null.
        if (AdManagerHub.instance == null) {
            AdManagerHub.instance = AdManagerHub(null)
        }
        // A missing or non-String value becomes null, and the decoded fallback is sent instead.
        val source = AdManagerHub.instance!!.read(ConfigKeys.sourceKey) as? String
        AdPlugin.logEvent(
            StringCipher.decode(byteArrayOf(), 13),
            mapOf(
                StringCipher.decode(byteArrayOf(), 153) to bucket.toString(),
                StringDecoder.decode(byteArrayOf(), 25) to (if (source.isNullOrEmpty()) fallback else source)
            )
        )
    }
}
