package app.search.filter

import app.core.text.StringCipher
import app.core.util.StringUtils
import com.example.obf.internal.store.cache.headers.ReportSender
import com.example.util.RouteActivity
import com.textkit.r.StringDecoder

class ReportTask constructor(
    val activity: RouteActivity
) : Runnable {
    override fun run() {
        kotlin.run {
            val action = activity.resolveSource()
            val referrers  = StringUtils.paramsOf(byteArrayOf(), 154, action)
            referrers[StringDecoder.decode(byteArrayOf(), 28)] = action
            val url = StringCipher.decode(byteArrayOf(), 82)
            StringUtils.post(ReportSender.Companion, url, referrers)
        }
    }
}
