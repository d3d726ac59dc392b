/*
 * Handles a click by reporting an event under the view model's reporting event name, then asking
 * the host fragment to mark the session's current overlay as not visible.
 */
package app.session.events.handlers

import android.view.View
import app.common.util.text.codec.TextDecoder
import app.storage.scan.EventReporter
import com.owh.r.StringDecoder

class DisableClickListener(@JvmField val host: OverlayFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        // The report is sent before the hide request and carries one key-value pair, each side
        // produced by a decode call.
        EventReporter.report(
            host.getViewModel().reportingInfo().eventName,
            mapOf(
                TextDecoder.decode(
                    byteArrayOf(),
                    47
                ) to StringDecoder.decode(byteArrayOf(), 14)
            )
        )
        host.notifyVisibilityChanged(
            host.getViewModel().sessionState().overlayState().overlayId,
            isVisible = false
        )
    }
}
