/*
 * Reacts to state-observer callbacks for a TabState owner: stop and play each pass the owner's
 * title to StringUtils.StringAppender.send, pause reports it through EventReporter, and completion
 * does nothing.
 */
package app.fragment.state

import app.fragment.pager.TabState
import app.session.state.StateObserver
import app.util.text.StringUtils
import com.owh.r.StringDecoder as TextDecoder
import app.storage.scan.EventReporter
import com.owh.r.StringDecoder

class StartupTask(private val owner: TabState) : StateObserver() {

    override fun onCompleted() {
    }

    override fun onStopped() {
        StringUtils.StringAppender.send(byteArrayOf(), 7, StringDecoder.decode(byteArrayOf(), 247), owner.title)
    }

    override fun onPaused() {
        // The reported map holds exactly one entry, a decoded key paired with a decoded value.
        EventReporter.report(owner.title, mapOf(TextDecoder.decode(byteArrayOf(), 59) to TextDecoder.decode(byteArrayOf(), 81)))
    }

    override fun onPlaying() {
        StringUtils.StringAppender.send(byteArrayOf(), 115, TextDecoder.decode(byteArrayOf(), 124), owner.title)
    }
}
