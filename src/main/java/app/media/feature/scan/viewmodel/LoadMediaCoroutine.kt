/*
 * Queries the content provider for media matching one ID. Each row is converted with the shared
 * mapper, and the accepted items are posted to the repository's LiveData. The work runs in
 * viewModelScope. postValue delivers the list whichever thread the coroutine runs on. A query
 * failure is logged, and whatever was collected before it, possibly nothing, is still posted.
 */
package app.media.feature.scan.viewmodel

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.owh.r.StringDecoder as TextDecoder
import app.feature.media.MediaSource
import app.media.model.RecordInfo
import app.logging.Logger
import com.owh.r.StringDecoder
import kotlinx.coroutines.launch

fun ScanViewModel.loadMediaByFilter(context: Context, mediaId: String) {
    viewModelScope.launch {
        val list = ArrayList<RecordInfo>()
        val source = MediaSource.getInstance()
        val mapper = source.mapper
        val found = ArrayList<RecordInfo>()
        val contentResolver = context.contentResolver
        val selection = TextDecoder.decode(byteArrayOf(), 187)
        // The ID is bound as a selection argument instead of being concatenated into the selection
        // text.
        val selectionArgs = arrayOf(mediaId)
        val sortOrder = TextDecoder.decode(byteArrayOf(), 177)
        val projection = mapper.projection()
        val uri = mapper.contentUri()
        try {
            // use closes the cursor when the block ends, even on an exception. A null cursor skips
            // the block entirely, so an empty list is posted.
            contentResolver.query(uri, projection, selection, selectionArgs, sortOrder)?.use { cursor ->
                cursor.moveToFirst()
                do {
                    // readItem can return null for a row it cannot map, and the check below drops
                    // such rows.
                    val item = mapper.readItem(context, cursor)
                    // skip items that are both remote and local, and empty ones
                    if (item != null && (!item.isHttpUrl() || !item.isLocalUrl()) && item.size > 0L) {
                        found.add(item)
                    }
                } while (cursor.moveToNext())
                if (!cursor.isClosed) {
                    cursor.close()
                }
            }
        } catch (e: Exception) {
            Logger.e(
                StringDecoder.decode(byteArrayOf(), 250),
                StringDecoder.decode(byteArrayOf(), 168) + e.message
            )
        }
        list.addAll(found)
        // Observers of repository.mediaItems, including getItems on ScanViewModel, receive this
        // list.
        repository.mediaItems.postValue(list)
    }
}
