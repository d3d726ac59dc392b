package app.media.query

import android.media.MediaScannerConnection
import app.logging.Logger

/** Logs the media scanner's result for a restored image. */
object ImageScanListener {
    @JvmField
    val onScanCompleted = MediaScannerConnection.OnScanCompletedListener { path, uri ->
        Logger.verboseFormatArgs(ImageScanListener::class.java.simpleName, "$path -> $uri")
    }
}
