/*
 * Builds an ItemData for one image folder from the current row of a cursor, then counts that
 * folder's images with a second MediaStore query. loadFolderInfo reads three string columns from
 * the row and stores them as title, subtitle and label. The first of these values, bucketId,
 * becomes the only selection argument of the count query, whose columns come from
 * folderProjection. The caller owns the input cursor and its position; only the count cursor is
 * opened and closed here.
 */
package app.media.query

import android.content.Context
import android.database.Cursor
import android.provider.MediaStore

import com.owh.r.StringDecoder

import com.owh.r.StringDecoder as TextDecoder
import app.media.model.ItemData

class ImageFolderLoader {
    fun loadFolderInfo(context: Context, data: Cursor): ItemData {
        // Fetching data from the cursor
        val info = ItemData()

        // Retrieving values from the cursor
        val bucketIdColumn = data.getColumnIndex(TextDecoder.decode(byteArrayOf(), 16))
        val bucketId = data.getString(bucketIdColumn)
        val bucketNameColumn = data.getColumnIndex(StringDecoder.decode(byteArrayOf(), 7))
        val bucketName = data.getString(bucketNameColumn)
        val selectionColumn = StringDecoder.decode(byteArrayOf(), 24)
        val bucketDisplayNameColumn = data.getColumnIndex(TextDecoder.decode(byteArrayOf(), 34))
        val bucketDisplayName = data.getString(bucketDisplayNameColumn)

        // Setting values in the ItemData object
        info.title = bucketId
        info.subtitle = bucketName
        info.label = bucketDisplayName

        // The selection text joins the name decoded for selectionColumn with a second decoded
        // fragment. bucketId is passed separately as the one selection argument, so the content
        // resolver binds it instead of it being spliced into the text.
        val bucketSelection = selectionColumn +
                TextDecoder.decode(byteArrayOf(), 53)
        val bucketSelectionArgs = arrayOf(bucketId)

        // Executing query to get the count of matching images
        val countCursor = context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            folderProjection(),
            bucketSelection,
            bucketSelectionArgs,
            null
        )

        // If query returns null, sortOrder keeps the value ItemData starts with; otherwise it gets
        // the row count, so 12 matching images give sortOrder 12.
        countCursor?.use {
            val count = it.count
            info.sortOrder = count
            if (!it.isClosed) {
                it.close()
            }
        }

        return info
    }

    fun folderProjection(): Array<String> {
        val projection = ArrayList<String>()
        projection.add( StringDecoder.decode(byteArrayOf(), 24));
        projection.add( TextDecoder.decode(byteArrayOf(), 207));
        projection.add( TextDecoder.decode(byteArrayOf(), 231));
        projection.add( TextDecoder.decode(byteArrayOf(), 70));
        return projection.toTypedArray();
    }
}
