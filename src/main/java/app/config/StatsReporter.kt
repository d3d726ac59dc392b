package app.config

import com.example.obf.internal.store.cache.headers.ReportSender

/**
 * Sends the ad statistics' events through [ReportSender].
 */
object StatsReporter {

    /** When the statistics started (the time this reporter was loaded). */
    @JvmField
    var startTimeMillis: Long = System.currentTimeMillis()

    @JvmStatic
    fun report(event: String, params: Map<String, String>) {
        ReportSender.getInstance().report(event, params)
    }
}
