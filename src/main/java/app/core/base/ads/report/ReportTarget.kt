package app.core.base.ads.report

import com.example.obf.internal.store.cache.headers.EventSender
import com.example.obf.internal.store.cache.headers.ReportSender

/**
 * Where an analytics event goes: [DEFAULT] is the app's report sender.
 */
enum class ReportTarget {
    DEFAULT;

    val sender: EventSender get() = ReportSender.getInstance()

    companion object {
        // The app's one target, under the name the analytics loggers use.
        @JvmStatic
        val instance: ReportTarget get() = DEFAULT
    }
}
