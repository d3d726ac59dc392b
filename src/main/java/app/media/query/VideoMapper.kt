/*
 * Maps the current row of a MediaStore video cursor into a RecordInfo and chooses the URI to query
 * videos from. readVideo looks up each of its eight columns by name and returns a record for every
 * row, with no filtering. The class and readVideo are open, so subclasses can change how a row is
 * read.
 */
package app.media.query

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.provider.MediaStore

import com.owh.r.StringDecoder

import com.owh.r.StringDecoder as TextDecoder
import app.media.model.RecordInfo

open class VideoMapper {
    /**
     * getColumnIndex returns -1 for a column absent from the query's projection, and reading index
     * -1 throws. The cursor therefore has to carry all eight columns.
     */
    open fun readVideo(context: Context, data: Cursor): RecordInfo {

        val id          = data.getLong(   data.getColumnIndex(StringDecoder.decode(byteArrayOf(), 88)))
        val path        = data.getString( data.getColumnIndex(StringDecoder.decode(byteArrayOf(), 129)))
        val title       = data.getString( data.getColumnIndex(TextDecoder.decode(byteArrayOf(), 71)))
        val subtitle    = data.getString( data.getColumnIndex(TextDecoder.decode(byteArrayOf(), 236)))
        val artist      = data.getString( data.getColumnIndex(StringDecoder.decode(byteArrayOf(), 183)))
        val album       = data.getString( data.getColumnIndex(StringDecoder.decode(byteArrayOf(), 188)))
        val duration    = data.getLong(   data.getColumnIndex(StringDecoder.decode(byteArrayOf(), 201)))
        val size        = data.getLong(   data.getColumnIndex(TextDecoder.decode(byteArrayOf(), 229)))

        // The argument order matches ImageMapper's RecordInfo call, but here duration fills the
        // fourth slot where images store the scaled add time.
        return RecordInfo(
                id,
                path,
                title,
                duration,
                album,
                size,
                subtitle,
                artist)
    }

    fun videosContentUri(): Uri {
        // API 29 and later get a volume-specific URI built from a decoded volume name; older
        // versions use the shared external URI.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Video.Media.getContentUri(TextDecoder.decode(byteArrayOf(), 196))
        }else {
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        }
    }


    companion object {
        @JvmField
        val DEFAULT_INDEX = 0

        // Runs once when the class is loaded; the decoded value is not used.
        init {
            StringDecoder.decode(byteArrayOf(), 255)
        }
    }
}
