package com.example.obf.internal.store.cache.headers

import app.devicecheck.common.util.AppLog2 as AppLogger
import com.owh.r.StringDecoder as sLRJZt

class LogReportSender : EventSender{
    companion object {
        init {
            // Decodes a hidden string when the class loads; the result is unused.
            sLRJZt.ooOo0o0O(byteArrayOf(), 230)
        }
    }

    override fun report(event: String, action: Map<String, String>) {
        AppLogger.log(
            sLRJZt.ooOo0o0O(byteArrayOf(), 173),
            StringBuilder()
                .append(sLRJZt.ooOo0o0O(byteArrayOf(), 95))
                .append(event)
                .append(sLRJZt.ooOo0o0O(byteArrayOf(), 95))
                .append(action)
                .toString()
        )
    }

    override fun send(message: String) {
        AppLogger.log(
            sLRJZt.ooOo0o0O(byteArrayOf(), 53),
            sLRJZt.ooOo0o0O(byteArrayOf(), 222) + message
        )
    }
}
