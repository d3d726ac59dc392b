package app.ui.progress.animation

import android.view.View
import app.analytics.events.EventReporter
import com.owh.r.StringDecoder

/**
 * Click listener that sets the volume to 1.0.
 * Also reports the click as an event.
 */
class ResetClickListener(private val owner: ProgressFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        EventReporter.trackEventWithValueB(
            StringDecoder.decode(
                byteArrayOf(),
                154
            )
        )
        owner.getViewModel().setVolume(1.0f)
    }
}
