package app.config

import com.example.obf.internal.store.cache.headers.ReportSender

/**
 * Sends the ad statistics' events through [ReportSender].
 */
object StatsReporter {

    @JvmStatic
    fun report(event: String, params: Map<String, String>) {
        ReportSender.getInstance().report(event, params)
    }
}
