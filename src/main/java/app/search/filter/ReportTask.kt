/*
 * Runnable that sends one event: it builds parameters from the route activity's resolveFrom
 * result, also stores that result under a second key, and passes the map and a decoded URL to
 * sendEvent.
 */
package app.search.filter

import com.owh.r.StringDecoder as StringCipher
import app.util.text.StringAppender as StringUtils
import com.example.obf.internal.store.cache.headers.ReportSender
import com.example.util.RouteActivity
import com.owh.r.StringDecoder

class ReportTask constructor(
    val activity: RouteActivity
) : Runnable {
    override fun run() {
        kotlin.run {
            val action = activity.resolveFrom()
            val referrers  = StringUtils.newParams(byteArrayOf(), 154, action)
            referrers[StringDecoder.decode(byteArrayOf(), 28)] = action
            val url = StringCipher.decode(byteArrayOf(), 82)
            StringUtils.sendEvent(ReportSender.Companion, url, referrers)
        }
    }
}
