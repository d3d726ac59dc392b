package app.feature.core.runtime.host

import com.example.obf.internal.store.cache.headers.ReportSender

/** The running app as the record screen sees it: its report channel. */
class App private constructor() {

    fun channel(): ReportSender = ReportSender.channel()

    companion object {
        @JvmStatic
        val instance: App by lazy { App() }
    }
}
