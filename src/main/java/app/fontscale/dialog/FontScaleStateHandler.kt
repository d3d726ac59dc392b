/*
 * Turns each Severity result delivered to the owning dialog into dialog actions. SUCCESS sets the
 * dialog's two flags, saves, dismisses and tracks an event with the font level. ERROR resets the
 * level to 0 and dismisses. CLOSED reads the same flags to choose what to do.
 */
package app.fontscale.dialog

import androidx.collection.ArrayMap
import app.media.model2.ResultConsumer
import app.session.state.Severity
import com.example.obf.internal.store.cache.headers.ReportSender
import app.core.message.MessageBus
import app.report.EventHelper as EventTracker
import com.owh.r.StringDecoder as TextDecoder
import com.owh.r.StringDecoder

/**
 * Handles the result states delivered to the dialog.
 */
class FontScaleStateHandler(
  private val owner: FontScaleDialog,
) : ResultConsumer<Any?> {

  override fun accept(value: Any?) {
    // A null value matches no case and falls to else, while a non-null value that is not a
    // Severity throws here.
    when (value as Severity?) {
      Severity.SUCCESS -> {
        // Both flags are set first, so a later CLOSED result finds them true and does nothing.
        owner.flagPending = true
        owner.flagDismissed = true
        owner.saveAndDismiss()

        val params = ArrayMap<String, String>()
        params[TextDecoder.decode(byteArrayOf(), 159)] = TextDecoder.decode(byteArrayOf(), 41)
        // Levels 0, 1 and 2 each get their own label, and any other level, such as 3, shares the
        // else label.
        params[StringDecoder.decode(byteArrayOf(), 197)] = when (owner.fontLevel) {
          0 -> StringDecoder.decode(byteArrayOf(), 134)
          1 -> StringDecoder.decode(byteArrayOf(), 38)
          2 -> TextDecoder.decode(byteArrayOf(), 225)
          else -> StringDecoder.decode(byteArrayOf(), 153)
        }

        if (owner.type == 1) {
          EventTracker.track(
            ReportSender,
            TextDecoder.decode(byteArrayOf(), 127),
            params,
          )
        } else {
          EventTracker.track(
            ReportSender,
            StringDecoder.decode(byteArrayOf(), 185),
            params,
          )
        }
      }

      Severity.ERROR -> {
        MessageBus.post(StringDecoder.decode(byteArrayOf(), 238))
        owner.resetLevel(0)
        owner.dismissAllowingStateLoss()
      }

      Severity.CLOSED -> {
        if (owner.flagPending) {
          if (!owner.flagDismissed) {
            owner.saveAndDismiss()
          }
        } else {
          MessageBus.post(StringDecoder.decode(byteArrayOf(), 225))
          owner.dismissAllowingStateLoss()
        }
      }

      else -> Unit
    }
  }
}
