/*
 * When run as an Rx action, decodes a message and logs it through the resolver tracker's target.
 */
package app.core.network.session.callbacks

import com.owh.r.StringDecoder
import io.reactivex.rxjava3.functions.Action

object ErrorReportAction : Action {
    override fun run() {
        val message = StringDecoder.decode(byteArrayOf(), 220)
        AddressResolver.tracker.value.target.log("", message, null)
    }
}
