/*
 * Supplies a MediaScanTask built from two strings decoded by StringDecoder, creating a new
 * instance on every call.
 */
package app.coroutine.delay

import com.owh.r.StringDecoder
import app.sync.query.MediaScanTask

object DefaultSettingsProvider : () -> MediaScanTask {
    override fun invoke(): MediaScanTask {
        return MediaScanTask(StringDecoder.decode(byteArrayOf(), 88), StringDecoder.decode(byteArrayOf(), 76))
    }

}
