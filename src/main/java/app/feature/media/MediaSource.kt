package app.feature.media

import android.content.Context
import android.database.Cursor
import android.net.Uri
import app.media.model.RecordInfo
import app.media.query.ImageMapper

/** Where the scan screen's media rows come from: the device's images, read by [ImageMapper]. */
class MediaSource private constructor() {

    /** Reads the image table: its uri, its columns and one row as a [RecordInfo]. */
    class Mapper(private val images: ImageMapper = ImageMapper()) {
        fun contentUri(): Uri = images.imagesContentUri()

        fun projection(): Array<String> = images.imageProjection()

        fun readItem(context: Context, cursor: Cursor): RecordInfo? = images.readImage(context, cursor)
    }

    val mapper = Mapper()

    companion object {
        private val shared by lazy { MediaSource() }

        @JvmStatic
        fun getInstance(): MediaSource = shared
    }
}
