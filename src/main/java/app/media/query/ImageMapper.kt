/*
 * Maps MediaStore image rows into RecordInfo values and supplies the URI and the column list used
 * to query them. imagesContentUri chooses between a volume-specific URI and the legacy external
 * URI, depending on the Android version. imageProjection names the columns, and readImage later
 * looks those columns up by name. readImage reads the row at the cursor's current position and
 * returns null for rows it rejects. It neither moves nor closes the cursor.
 */
package app.media.query

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.provider.MediaStore

import com.owh.r.StringDecoder

import com.owh.r.StringDecoder as TextDecoder
import app.common.util.file.PathUtils
import app.media.model.RecordInfo

class ImageMapper {
    fun imagesContentUri(): Uri {
        if (!isScopedStorageSupported())
            return MediaStore.Images.Media.EXTERNAL_CONTENT_URI

        // From API 29 on, the URI is built by getContentUri from a decoded volume name instead of
        // using the fixed external URI.
        return MediaStore.Images.Media.getContentUri(StringDecoder.decode(byteArrayOf(), 165))
    }

    fun isScopedStorageSupported(): Boolean =
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

    fun imageProjection(): Array<String> {

        val projection   = ArrayList<String>()
        projection.add(  StringDecoder.decode(byteArrayOf(), 76))
        projection.add(  StringDecoder.decode(byteArrayOf(), 249))
        projection.add(  TextDecoder.decode(byteArrayOf(), 124))
        projection.add(  StringDecoder.decode(byteArrayOf(), 40))
        projection.add(  TextDecoder.decode(byteArrayOf(), 121))
        projection.add(  StringDecoder.decode(byteArrayOf(), 128))
        projection.add(  TextDecoder.decode(byteArrayOf(), 202))
        projection.add(  TextDecoder.decode(byteArrayOf(), 35))
        projection.add(  TextDecoder.decode(byteArrayOf(), 111))
        projection.add(  TextDecoder.decode(byteArrayOf(), 138))
        projection.add(  StringDecoder.decode(byteArrayOf(), 248))
        projection.add(  TextDecoder.decode(byteArrayOf(), 182))

        return projection.toTypedArray()
    }

    fun readImage(context: Context, data: Cursor): RecordInfo? {
        val id          = data.getLong(data.getColumnIndex(TextDecoder.decode(byteArrayOf(), 12)))
        val path        = data.getString(data.getColumnIndex(TextDecoder.decode(byteArrayOf(), 4)))

        // A null or empty path, or a negative id, rejects the row before any further column is
        // read, so callers must handle a null result.
        if (path.isNullOrEmpty() || id < 0)
            return null

        // PathUtils.isValidPath applies the remaining path rule; a path that fails it also yields
        // null.
        if (!PathUtils.isValidPath(path))
            return null

        val size        = data.getLong(data.getColumnIndex(StringDecoder.decode(byteArrayOf(), 190)))

        val title       = data.getString(data.getColumnIndex(StringDecoder.decode(byteArrayOf(), 37)))
        val subtitle    = data.getString(data.getColumnIndex(StringDecoder.decode(byteArrayOf(), 170)))
        val artist      = data.getString(data.getColumnIndex(TextDecoder.decode(byteArrayOf(), 70)))
        val album       = data.getString(data.getColumnIndex(TextDecoder.decode(byteArrayOf(), 100)))

        val dateAdded   = data.getLong(data.getColumnIndex(TextDecoder.decode(byteArrayOf(), 191)))
        val dateModified= data.getLong(data.getColumnIndex(TextDecoder.decode(byteArrayOf(), 226)))
        val duration    = data.getLong(data.getColumnIndex(StringDecoder.decode(byteArrayOf(), 212)))

        // A zero modification value also rejects the row, even though every other column has
        // already been read by this point.
        if(dateModified == 0L)
            return null

        // dateAdded is multiplied by 1000 before it is stored, so 1700000000 becomes
        // 1700000000000; the Long multiplication does not overflow for values of that size.
        return RecordInfo(
            id,
            path,
            title,
            1000 * dateAdded,
            album,
            size,
            subtitle,
            artist
        )
    }

    companion object {
        @JvmField
        val DEFAULT_INDEX = 0

        // Runs once when the class is loaded; the decoded value is not used.
        init {
            StringDecoder.decode(byteArrayOf(), 218)
        }
    }
}
