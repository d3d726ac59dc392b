/*
 * Fragment built on BaseBindingFragment that hands out a tagged logger looked up by a decoded tag.
 */
package app.async.continuation

import app.logging.Logger
import app.ui.base.BaseBindingFragment
import com.owh.r.StringDecoder

class ActivityFinisher : BaseBindingFragment() {

    companion object

    fun resolveTarget(): Logger.TaggedLogger {
        // Decodes the tag on each call, then fetches or creates its logger.
        return Logger.getOrCreateLogger(StringDecoder.decode(byteArrayOf(), 233))
    }
}
