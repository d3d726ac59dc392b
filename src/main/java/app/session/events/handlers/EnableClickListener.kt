/*
 * Handles a click by asking the host fragment to mark the session's current overlay as visible,
 * then reporting an event under the view model's reporting event name.
 */
package app.session.events.handlers

import android.view.View
import app.common.util.text.codec.TextDecoder
import app.storage.scan.EventReporter
import com.owh.r.StringDecoder

class EnableClickListener(@JvmField val host: OverlayFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        host.notifyVisibilityChanged(
            host.getViewModel().sessionState().overlayState().overlayId,
            isVisible = true
        )

        // Here the report follows the visibility change, the reverse of the order
        // DisableClickListener uses.
        EventReporter.report(
            host.getViewModel().reportingInfo().eventName,
            mapOf(
                com.owh.r.StringDecoder.decode(
                    byteArrayOf(),
                    50
                ) to TextDecoder.decode(byteArrayOf(), 207)
            )
        )
    }
}
