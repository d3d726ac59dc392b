/*
 * On run, decodes its own message and logs it via the tracker's target, with an empty first
 * argument and no third.
 */
package app.core.network.session.callbacks

import com.owh.r.StringDecoder as BytesDecoder
import io.reactivex.rxjava3.functions.Action

object LogoutAction : Action {
    override fun run() {
        val message = BytesDecoder.decode(byteArrayOf(), 196)
        AddressResolver.tracker.value.target.log("", message, null)
    }
}
