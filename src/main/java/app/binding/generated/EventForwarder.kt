package app.binding.generated

import com.example.obf.internal.store.cache.headers.ReportSender

/** Sends a named event with its parameters to the report service ([ReportSender]). */
object EventForwarder {

    @JvmStatic
    fun sendEvent(eventName: String, params: Map<String, String>) {
        ReportSender.getInstance().report(eventName, params)
    }

    // The same, as the privacy dialogs name it.
    @JvmStatic
    fun logEvent(eventName: String, params: Map<String, String>) = sendEvent(eventName, params)

    // The same, as the config part's consumers name it.
    @JvmStatic
    fun forward(eventName: String, params: Map<String, String>) = sendEvent(eventName, params)
}
