/*
 * Builds an ItemData from the cursor's current row by copying three string columns into title,
 * subtitle and label and setting a fixed type. It then queries the external video collection for
 * rows whose column matches that title and stores the number of matches as sortOrder. The
 * projection getter supplies the columns for that second query. The caller must move the cursor
 * onto a row before calling.
 */
package app.media.query

import android.content.Context
import android.database.Cursor
import android.provider.MediaStore
import app.media.model.ItemData
import com.owh.r.StringDecoder as EncodedStrings
import com.owh.r.StringDecoder

class VideoInfoReader {
    fun findVideoByCursor(
        context: Context,
        cursor: Cursor
    ): ItemData {
        val itemData = ItemData()
        itemData.title = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 248)))
        itemData.subtitle = cursor.getString(
            cursor.getColumnIndex(
                StringDecoder.decode(
                    byteArrayOf(),
                    247
                )
            )
        )
        val colName = EncodedStrings.decode(byteArrayOf(), 211)
        itemData.label = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 231)))
        itemData.type = StringDecoder.decode(byteArrayOf(), 154)
        // Counts the videos whose column matches this item's title
        context.contentResolver.query(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
            this.projection,
            "${colName}${
                StringDecoder.decode(
                    byteArrayOf(),
                    45
                )
            }", arrayOf(itemData.title), null
        )?.apply {
            // count is the number of rows matched by the selection; use closes the cursor
            // afterwards, even if reading count throws. If query returns null, this block is
            // skipped and sortOrder keeps the value ItemData() gave it.
            use { itemData.sortOrder = count; if (!isClosed) close() }
        }
        return itemData
    }

    /**
     * Each access builds a new three-element array, so callers never share or change one array
     * between queries.
     */
    val projection: Array<String>
        get() = mutableListOf<String>().apply {
            add(EncodedStrings.decode(byteArrayOf(), 77))
            add(EncodedStrings.decode(byteArrayOf(), 7))
            add(EncodedStrings.decode(byteArrayOf(), 166))
        }.toTypedArray()
}
