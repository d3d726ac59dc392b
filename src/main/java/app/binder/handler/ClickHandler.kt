/*
 * On every click, logs a message through the optional logger when one is present, then stops the
 * host loader.
 */
package app.binder.handler

import android.view.View
import app.log.dispatch.state.TaggedLogger
import com.owh.r.StringDecoder

class ClickHandler(val presenter: TaggedLogger?, val host: MediaLoader) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (presenter != null) {
            presenter.logText(StringDecoder.decode(byteArrayOf(), 154))
        }
        host.stop()
    }
}
