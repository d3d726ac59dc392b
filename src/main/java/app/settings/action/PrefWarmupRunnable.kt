package app.settings.action

import app.detail.fragment.PageRouter
import com.owh.r.StringDecoder

/** A settings menu entry's action: opens the entry's page through the page router. */
object PrefWarmupRunnable : Runnable {
    override fun run() {
        PageRouter.navigate(null, PageRouter.RouteRequest(StringDecoder.decode(byteArrayOf(), 31)))
    }
}
