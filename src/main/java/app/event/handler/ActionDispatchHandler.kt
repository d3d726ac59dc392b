package app.event.handler

import androidx.collection.ArrayMap
import app.countdown.LogUtils
import app.media.model2.ResultConsumer
import app.session.event.EventCategory
import app.session.state.Severity
import com.example.obf.internal.store.cache.headers.EventBus
import com.owh.r.StringDecoder as StringUtils
import com.owh.r.StringDecoder
import java.util.Objects

/**
 * Handles the [Severity] chosen in an [ActionDialog].
 *
 * Logs the choice together with [enabled]. The first two values send an
 * analytics event; the other two only touch the dialog.
 *
 * @property enabled flag written to the log next to the choice.
 * @property dialog  the dialog that produced the choice.
 */
class ActionDispatchHandler constructor(
    @JvmField val enabled: Boolean,
    @JvmField val dialog: ActionDialog,
) : ResultConsumer<Severity?> {

    /**
     * Called with the value chosen in [ActionDialog]; `null` is only logged.
     */
    override fun accept(severity: Severity?) {
        val tag = StringDecoder.decode(byteArrayOf(), 5)
        val builder = StringBuilder()

        // Decode the log message prefix in place.
        val bytes = byteArrayOf()
        var i = 5
        while (true) {
            val prev = i - 1
            bytes[i] = (bytes[i].toInt() xor bytes[prev].toInt()).toByte()
            if (1 > prev) {
                break
            }
            i = prev
        }
        bytes[0] = (131 xor bytes[0].toInt()).toByte()

        LogUtils.info(
            tag,
            builder.append(String(bytes, Charsets.UTF_8))
                .append(StringDecoder.decode(byteArrayOf(), 209)).append(severity)
                .append(StringDecoder.decode(byteArrayOf(), 206)).append(enabled).toString()
        )

        when (severity) {
            Severity.HINT -> {
                val value = StringUtils.decode(byteArrayOf(), 179)
                val params: ArrayMap<String, String> = EventBus.arrayMapWith(byteArrayOf(), 72, value)
                params.put(StringUtils.decode(byteArrayOf(), 151), value)
                val eventName = StringDecoder.decode(byteArrayOf(), 46)
                EventBus.sendEvent(EventCategory.GENERAL, eventName, params)
            }

            Severity.WARNING -> {
                val value = StringUtils.decode(byteArrayOf(), 6)
                val params: ArrayMap<String, String> = EventBus.arrayMapOf(byteArrayOf(), 221, value)
                params.put(StringDecoder.decode(byteArrayOf(), 18), value)
                val eventName = StringDecoder.decode(byteArrayOf(), 72)
                EventBus.sendEvent(EventCategory.GENERAL, eventName, params)
            }

            Severity.UNKNOWN -> {
                val stateCode = ActionDialog.STATE_IDLE
                Objects.requireNonNull(dialog)
            }

            Severity.SUCCESS -> {
                val stateCode = ActionDialog.STATE_IDLE
                Objects.requireNonNull(dialog)
            }

            // Any other value, including null: nothing to do.
            else -> { }
        }
    }
}
