/*
 * Reacts to each severity passed to accept by acting on the toast, the host's overlay binding, the
 * event reporter or a suspended boolean wait, all held by this one instance.
 */
package app.viewmodel

import android.view.View
import android.widget.Toast
import com.owh.r.StringDecoder as StringCipher
import app.databinding.OverlayBinding
import app.media.model2.ResultConsumer
import app.session.state.Severity
import app.storage.scan.EventReporter
import com.owh.r.StringDecoder
import kotlin.Result
import kotlin.coroutines.Continuation

class ToastDismissConsumer(
    @JvmField val host: BindingFragment,
    @JvmField val toast: Toast,
    @JvmField val continuation: Continuation<Boolean>,
) : ResultConsumer<Any?> {
    /**
     * The value is cast with as Severity?, so null goes to the empty else branch, while a value
     * that is not a Severity throws ClassCastException.
     */
    override fun accept(value: Any?) {
        // Each state shows the toast, hides the overlay, reports an event or ends the wait.
        when (value as Severity?) {
            Severity.INFO -> toast.show()
            Severity.WARNING -> {
                (host.binding as OverlayBinding).overlay.visibility = View.GONE
                EventReporter.report(
                    host.settings.reporterConfig.sink,
                    mapOf(StringDecoder.decode(byteArrayOf(), 173) to StringCipher.decode(byteArrayOf(), 105)),
                )
            }
            Severity.ERROR -> {
                toast.cancel()
                EventReporter.report(
                    host.settings.reporterConfig.sink,
                    mapOf(StringCipher.decode(byteArrayOf(), 5) to StringDecoder.decode(byteArrayOf(), 162)),
                )
            }
            // Ends the wait with false; a continuation may be resumed at most once.
            Severity.FATAL -> continuation.resumeWith(Result.success(false))
            else -> {}
        }
    }
}
