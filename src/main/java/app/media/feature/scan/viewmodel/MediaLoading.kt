package app.media.feature.scan.viewmodel

import android.content.Context
import android.provider.MediaStore
import app.gallery.data.media.MediaRepository
import app.logging.Logger
import app.media.model.RecordInfo
import app.media.query.ImageMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the device's images that [selection] (with [selectionArgs]) picks, in [sortOrder], keeps those whose
 * size in bytes is within [minSize]..[maxSize] and posts them to [MediaRepository.mediaItems].
 */
suspend fun MediaRepository.loadMedia(
    context: Context,
    selection: String?,
    minSize: Int,
    maxSize: Int,
    sortOrder: String?,
    selectionArgs: Array<String>? = null
) {
    val result = ArrayList<RecordInfo?>()
    withContext(Dispatchers.IO) {
        val mapper = ImageMapper()
        try {
            context.contentResolver.query(
                mapper.imagesContentUri(),
                mapper.imageProjection(),
                selection?.ifEmpty { null },
                selectionArgs,
                sortOrder?.ifEmpty { null }
            )?.use { cursor ->
                while (cursor.moveToNext()) {
                    val item = mapper.readImage(context, cursor) ?: continue
                    if (item.size in minSize.toLong()..maxSize.toLong()) {
                        result.add(item)
                    }
                }
            }
        } catch (e: Exception) {
            Logger.verboseFormatArgs(MediaRepository::class.java.simpleName, e.message)
        }
    }
    mediaItems.postValue(result)
}

/** Resumes the scan at the saved item: loads the images from the one whose id is [startId] back to the oldest, newest first. */
suspend fun Context.startLoadingMedia(startId: String, repository: MediaRepository) {
    repository.loadMedia(
        this,
        "${MediaStore.MediaColumns._ID} <= ?",
        minSize = 1,
        maxSize = Int.MAX_VALUE,
        sortOrder = "${MediaStore.MediaColumns._ID} DESC",
        selectionArgs = arrayOf(startId)
    )
}
