/*
 * Passes EventSender calls to AppLogger.log as a decoded tag plus a built message; ReportSender
 * creates one of these as the target it forwards to.
 */
package com.example.obf.internal.store.cache.headers

import app.devicecheck.common.util.AppLog2 as AppLogger
import com.owh.r.StringDecoder

class LogReportSender : EventSender{
    companion object {
        init {
            // Decodes a hidden string when the class loads; the result is unused.
            StringDecoder.decode(byteArrayOf(), 230)
        }
    }

    /**
     * The same decoded separator goes before the event and before the action map, which is printed
     * through the map's own toString.
     */
    override fun report(event: String, action: Map<String, String>) {
        AppLogger.log(
            StringDecoder.decode(byteArrayOf(), 173),
            StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 95))
                .append(event)
                .append(StringDecoder.decode(byteArrayOf(), 95))
                .append(action)
                .toString()
        )
    }

    /**
     * The message is appended after a decoded prefix, under a different decoded tag than report
     * uses.
     */
    override fun send(message: String) {
        AppLogger.log(
            StringDecoder.decode(byteArrayOf(), 53),
            StringDecoder.decode(byteArrayOf(), 222) + message
        )
    }
}
