package app.core.plugin.ad

import com.example.obf.internal.store.cache.headers.ReportSender

/** Reports the ad screens' events. */
object AdPlugin {

    @JvmStatic
    fun logEvent(event: String, params: Map<String, String>) {
        ReportSender.getInstance().report(event, params)
    }
}
