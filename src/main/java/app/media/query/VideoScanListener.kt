package app.media.query

import android.media.MediaScannerConnection
import app.logging.Logger

/** Logs the media scanner's result for a restored video. */
object VideoScanListener {
    @JvmField
    val onScanCompleted = MediaScannerConnection.OnScanCompletedListener { path, uri ->
        Logger.verboseFormatArgs(VideoScanListener::class.java.simpleName, "$path -> $uri")
    }
}
