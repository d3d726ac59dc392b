/*
 * Loads media records through the content resolver: queryItems reads video rows with VideoMapper
 * and queryItemList reads image rows with ImageMapper, turning each cursor row into a RecordInfo.
 * Both methods filter by bucket unless bucket equals a particular decoded string. In that case,
 * they query every row instead. Kept records must pass a URL check and have a positive size. One
 * repository is shared through the companion's lazy instance. An Exception during a query is
 * logged and the records gathered so far are returned.
 */
package app.databinding.generated

import android.content.Context
import app.logging.Logger
import app.media.model.RecordInfo
import app.media.query.ImageFolderLoader
import app.media.query.ImageMapper
import app.media.query.VideoInfoReader
import app.media.query.VideoMapper
import com.owh.r.StringDecoder as TextDecoder
import com.owh.r.StringDecoder

class MediaRepository {
    companion object {
        /**
         * Built on the first read of value, with no locking because of LazyThreadSafetyMode.NONE.
         */
        val instance: Lazy<MediaRepository> = lazy(LazyThreadSafetyMode.NONE) { MediaRepository() }

        /**
         * Runs once when the companion is first initialized, before instance is read.
         */
        init {
            TextDecoder.decode(byteArrayOf(), 157)
        }

        fun getInstance(): MediaRepository {
            return instance.value
        }
    }

    /**
     * Supplies the image content URI, projection and row reading for queryItemList.
     */
    private var queryHelper = ImageMapper()
    /**
     * Supplies the video content URI and row reading for queryItems.
     */
    private var rowReader = VideoMapper()
    var itemFactory = ImageFolderLoader()
    var cursorHelper = VideoInfoReader()

    /**
     * Returns video records in the order set by the decoded sortOrder.
     */
    fun queryItems(context: Context, bucket: String, offset: Int, limit: Int): List<RecordInfo> {
        val videoMapper = rowReader
        val result = ArrayList<RecordInfo>()

        val cr = context.applicationContext.contentResolver
        var selectionArgs: Array<String>? = null
        var selection: String?
        if (bucket == TextDecoder.decode(byteArrayOf(), 125)) {
            selection = null
        } else {
            selection = TextDecoder.decode(byteArrayOf(), 79)
            selectionArgs = arrayOf(bucket)
        }

        // Nine decoded column names form the projection handed to the resolver.
        val columns = ArrayList<String>()
        columns.add(TextDecoder.decode(byteArrayOf(), 75))
        columns.add(TextDecoder.decode(byteArrayOf(), 147))
        columns.add(TextDecoder.decode(byteArrayOf(), 48))
        columns.add(StringDecoder.decode(byteArrayOf(), 1))
        columns.add(StringDecoder.decode(byteArrayOf(), 196))
        columns.add(TextDecoder.decode(byteArrayOf(), 30))
        columns.add(StringDecoder.decode(byteArrayOf(), 210))
        columns.add(TextDecoder.decode(byteArrayOf(), 224))
        columns.add(StringDecoder.decode(byteArrayOf(), 255))
        val videoProjection = columns.toTypedArray()

        var sortOrder =
            TextDecoder.decode(byteArrayOf(), 238)

        var videosUri = videoMapper.videosContentUri()

        try {
            val cursor = cr.query(
                videosUri,
                videoProjection,
                selection,
                selectionArgs,
                sortOrder
            )

            // ContentResolver.query may return null, and then the empty list is returned.
            if (cursor == null) return result
            // use closes the cursor when the block ends, including when readVideo throws.
            cursor.use { c ->
                c.moveToFirst()
                do {
                    val video = videoMapper.readVideo(context, c)
                    // For example, a local-URL video with size 0 is dropped, while one with size
                    // 2048 is kept.
                    if ((video.isHttpUrl() || video.isLocalUrl()) && video.size > 0) {
                        result.add(video)
                    }
                } while (cursor.moveToNext())
                if (!cursor.isClosed) {
                    cursor.close()
                }
            }
        } catch (e: Exception) {
            // The exception message is appended to the decoded log text; result keeps whatever was
            // added before the failure.
            Logger.verboseFormatArgs(
                StringDecoder.decode(byteArrayOf(), 14),
                StringDecoder.decode(byteArrayOf(), 114) + e.message
            )
        }
        return result
    }

    /**
     * Image counterpart of queryItems, with the same bucket handling and error logging.
     */
    fun queryItemList(context: Context, bucket: String, offset: Int, limit: Int): List<RecordInfo> {
        val queryHelper = queryHelper
        val list = mutableListOf<RecordInfo>()
        val uri = queryHelper.imagesContentUri()
        val projection = queryHelper.imageProjection()

        val selection: String?
        var selectionArgs: Array<String>? = null
        if (bucket == StringDecoder.decode(
                byteArrayOf(),
                246
            )
        ) {
            selection = null
        } else {
            selection = StringDecoder.decode(
                byteArrayOf(),
                24
            )
            selectionArgs = arrayOf(bucket)
        }

        val sortOrder =
            StringDecoder.decode(byteArrayOf(), 176)

        try {
            context.applicationContext.contentResolver.query(
                uri,
                projection,
                selection,
                selectionArgs,
                sortOrder
            )?.let { cursor ->
                while (cursor.moveToNext()) {
                    // A null from readImage skips that row.
                    queryHelper.readImage(context, cursor)?.let { recordInfo ->
                        if ((!recordInfo.isHttpUrl() || !recordInfo.isLocalUrl()) &&
                            recordInfo.size > 0
                        ) {
                            list.add(recordInfo)
                        }
                    }
                }
                cursor.close()
            }
        } catch (e: Exception) {
            Logger.verboseFormatArgs(
                TextDecoder.decode(byteArrayOf(), 222),
                TextDecoder.decode(byteArrayOf(), 242) + e.message
            )
        }

        return list
    }
}
