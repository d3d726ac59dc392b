package app.util.event.params

import androidx.collection.ArrayMap
import app.common.analytics.report.core.EventReporter
import app.util.text.StringAppender

/** Event parameters and their sending, as the home tabs' splash page builds and reports them. */
object ReportHelper {

    /** Parameters holding [value] under the hidden key of the bytes. */
    fun newParams(bytes: ByteArray, index: Int, value: String): ArrayMap<String, String> =
        StringAppender.newParams(bytes, index, value)

    /** Reports [event] with [params] through the reporter's sender. */
    fun sendEvent(reporter: EventReporter, event: String, params: Map<String, String>) {
        reporter.tracker().report(event, params)
    }
}
