/*
 * Takes a string value and puts it in a map with the status code and one fixed entry. It then
 * dispatches the map with that code to BundleFactory's current handler and shows a MessageBus
 * message when the handler refuses it.
 */
package app.qrcode.dialog

import app.core.message.MessageBus as ToastUtils
import com.owh.r.StringDecoder as TextDecoder
import app.platform.bridge.api.factory.BundleFactory
import com.owh.r.StringDecoder
import io.reactivex.rxjava3.functions.Consumer

class ReportConsumer constructor(val statusCode: Int) : Consumer<Any> {
    @Throws(Throwable::class)
    override fun accept(t: Any) {
        // Throws ClassCastException if t is not a String.
        val method = t as String
        val ext = HashMap<String, String>()
        ext[TextDecoder.decode(byteArrayOf(), 19)] = method
        ext[StringDecoder.decode(byteArrayOf(), 179)] = statusCode.toString()
        ext[TextDecoder.decode(byteArrayOf(), 228)] = StringDecoder.decode(byteArrayOf(), 103)
        val dispatched = BundleFactory.instance.currentHandler()?.dispatch(statusCode, ext)
        // A missing handler yields null, not false, so no message is shown.
        if (dispatched == false) {
            ToastUtils.show(TextDecoder.decode(byteArrayOf(), 234))
        }
    }
}
