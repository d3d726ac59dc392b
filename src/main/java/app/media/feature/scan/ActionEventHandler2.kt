/*
 * Handles typed events for the selection sheet by checking the event listener's ordinal. Two
 * ordinals log a verbose line and then open the result screen through the activity. Every other
 * ordinal is ignored. The outer when has only an else branch, so the ordinal check always runs.
 */
package app.media.feature.scan

import com.owh.r.StringDecoder as TextDecoder
import app.ads.model.TypedEvent
import app.media.model2.ResultConsumer
import app.logging.Logger
import com.owh.r.StringDecoder
import com.torlevo.SelectionSheetActivity

class ActionEventHandler2(
    private val activity: SelectionSheetActivity,
) : ResultConsumer<Any> {

    override fun accept(it: Any) {
        // The cast throws ClassCastException if anything other than a TypedEvent reaches accept.
        val evt = it as TypedEvent<*>
        when (SelectionSheetActivity.DEFAULT_STATE) {
            else -> {
                // only the two states at these positions open the result screen
                when (evt.listener.ordinal) {
                    // Ordinals 6 and 7 differ only in the text they log before calling
                    // openResultActivity.
                    6 -> {
                        Logger.verboseFormat(
                            TextDecoder.decode(byteArrayOf(), 12),
                            StringDecoder.decode(byteArrayOf(), 124)
                        )
                        activity.openResultActivity()
                    }
                    7 -> {
                        Logger.verboseFormat(
                            StringDecoder.decode(byteArrayOf(), 228),
                            StringDecoder.decode(byteArrayOf(), 39)
                        )
                        activity.openResultActivity()
                    }
                    else -> {}
                }
            }
        }
    }

}
