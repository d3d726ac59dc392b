package com.example.obf.internal.store.cache.headers

import com.example.obf.internal.store.base.LazyValue
import com.owh.r.StringDecoder

class ReportSender :LazyValue<Any>(),EventSender{
    companion object{
        private val instance= lazy { ReportSender() }

        init {
            // Decodes a hidden string when the class loads; the result is unused.
            StringDecoder.decode(byteArrayOf(), 102)
        }

        @JvmStatic
        fun getInstance() = instance.value

        // The same sender under the name the settings writer (app.storage.prefs.PrefsWriter) uses.
        @JvmStatic
        fun instance() = getInstance()

        // The same sender under the name the wallpaper screen uses.
        @JvmStatic
        fun getEventBus() = getInstance()

        // The same sender under the name the settings switches and the download dialog use.
        @JvmStatic
        fun get() = getInstance()

        // The same sender under the name the font-size seek bar uses.
        @JvmStatic
        fun channel() = getInstance()

        // The same sender under the name the home panel (app.ui.home.PanelFragment) uses.
        @JvmStatic
        fun client() = getInstance()

        // Event parameters holding value under the hidden key of (bytes, index), as the main screen's guide names them.
        @JvmStatic
        fun paramsOf(bytes: ByteArray, index: Int, value: String): MutableMap<String, String> =
            EventBus.arrayMapWith(bytes, index, value)

        // Reports event with params, as the main screen's guide names it; the context only says who reports.
        @JvmStatic
        fun sendReport(context: android.content.Context, event: String, params: Map<String, String>) {
            getInstance().report(event, params)
        }
    }

    override fun create(): Any {
        return LogReportSender()
    }
    override fun report(event: String, action: Map<String, String>) {
        (get() as EventSender).report(event, action)
    }

    override fun send(message: String) {
        (get() as EventSender).send(message)
    }
}
