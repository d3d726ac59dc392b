/*
 * Handles a click by asking the fragment's presenter to update the level, then sends one of two
 * messages on the shared event bus, chosen by the fragment's current stage.
 */
package app.event.handler

import android.view.View
import com.example.obf.internal.store.cache.headers.EventBus
import com.owh.r.StringDecoder as TextDecoder

class ActionClickListener(private val fragment: ProgressFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.presenter.updateLevel()
        // Stage 0 picks the first message, and any other stage value, not only 1, picks the
        // second.
        if (fragment.stage == 0) {
            EventBus.instance.send(TextDecoder.decode(byteArrayOf( ), 161))
        } else {
            EventBus.instance.send(TextDecoder.decode(byteArrayOf( ), 183))
        }
    }
}
