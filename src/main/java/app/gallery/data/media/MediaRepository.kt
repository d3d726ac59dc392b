/*
 * Reads media lists from a shared data source and from the device media store, and publishes the
 * results through LiveData. The work runs on the IO dispatcher. Each loader fills a local list
 * inside withContext and posts it only after that block returns, so observers get one complete
 * list per call. loadMediaByType picks its queries by a type key and feeds mediaItems. loadAlbums
 * builds one leading image entry, then the image folders and a single video entry, and feeds
 * albumLiveData.
 */
package app.gallery.data.media

import android.content.Context
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import app.databinding.generated.MediaRepository as MediaDataSource
import app.media.model.ItemData
import app.media.model.RecordInfo
import app.devicecheck.common.util.AppLog2
import app.logging.Logger
import com.owh.r.StringDecoder as TextDecoder
import com.owh.r.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MediaRepository {

    val albums = MutableLiveData<List<RecordInfo?>?>()

    val recentItems = MutableLiveData<List<RecordInfo?>?>()

    /**
     * Written only by loadMediaByType. Each call posts a fresh list that replaces the previous
     * value, even when that list is empty.
     */
    val mediaItems = MutableLiveData<List<RecordInfo?>?>()

    /**
     * Written only by loadAlbums, with image entries always ahead of the video entry.
     */
    val albumLiveData = MutableLiveData<List<ItemData?>?>()

    /** The size freed by earlier clean-ups, as the scan screen (com.torlevo.SelectionSheetActivity) stores it. */
    fun savedTotal(): Long = app.cache.data.PrefsStore.instance.getLong(StringDecoder.decode(byteArrayOf(), 228), 0L)

    /**
     * page and right are passed unchanged to every data-source query. Only the type key decides
     * which queries run.
     */
    suspend fun loadMediaByType(
        context: Context, dirPath: String, page: Int,
        right: Int, type: String
    ) {
        // Filled inside withContext but posted after it. withContext suspends until the block
        // finishes, so the post sees every row added.
        val mResult: MutableList<RecordInfo?> = java.util.ArrayList<RecordInfo?>()
        withContext(Dispatchers.IO) {
            when (type) {
                // Runs only queryItems. A null result adds nothing, so an empty list is posted.
                TextDecoder.decode(byteArrayOf(), 246) -> MediaDataSource.Companion.getInstance()
                    .queryItems(context, dirPath, page, right)
                    ?.let { mResult.addAll(it) }

                // Merges both queries with no de-duplication: queryItemList rows first, then
                // queryItems rows. For example, 3 rows and 2 rows give 5 entries.
                TextDecoder.decode(byteArrayOf(), 227) -> {
                    val list1 =
                        MediaDataSource.Companion.getInstance()
                            .queryItemList(context, dirPath, page, right)
                    val list2 =
                        MediaDataSource.Companion.getInstance()
                            .queryItems(context, dirPath, page, right)
                    if (list1 != null) {
                        mResult.addAll(list1)
                    }
                    if (list2 != null) {
                        mResult.addAll(list2)
                    }
                }

                // Takes rows from queryItemList only. A type matching none of the three keys
                // reaches the warning branch, so mediaItems then receives an empty list.
                StringDecoder.decode(byteArrayOf(), 101) -> mResult.addAll(
                    MediaDataSource.Companion.getInstance()
                        .queryItemList(context, dirPath, page, right)
                )

                else -> AppLog2.logger
                    .logWarnTagged("", TextDecoder.decode(byteArrayOf(), 242) + " " + TextDecoder.decode(byteArrayOf(), 53))
            }
        }
        // postValue may be called off the main thread. Observers receive the value later on the
        // main thread, and only the latest of several quick posts is delivered.
        mediaItems.postValue(mResult)
    }

    suspend fun loadAlbums(context: Context) {
        val mResult: MutableList<ItemData?> = java.util.ArrayList<ItemData?>()
        withContext(Dispatchers.IO) {
            //加载图片
            val imageItems: ArrayList<ItemData> =
                java.util.ArrayList<ItemData>()
            val itemRepository =
                MediaDataSource.Companion.getInstance()
            val mItems = itemRepository.itemFactory.folderProjection()
            val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            // The leading image entry is added before the query runs. It therefore stays first,
            // and is still present if the query fails.
            val itemData = ItemData()
            itemData.countBulb =
                TextDecoder.decode(byteArrayOf(), 200)
            itemData.folderName =
                TextDecoder.decode(byteArrayOf(), 203)
            imageItems.add(itemData)
            // A failed image query is caught and logged. imageItems keeps whatever was added
            // before the failure, and the video part below still runs.
            try {
                context.contentResolver.query(
                    uri, mItems, null, null,
                    StringDecoder.decode(byteArrayOf(), 251)
                )
                    ?.use { _albumCursor ->
                        _albumCursor.moveToFirst()
                        do {
                            val album = itemRepository.itemFactory.loadFolderInfo(
                                context,
                                _albumCursor
                            )
                            // contains depends on ItemData's equality. A repeated folder is
                            // skipped only when it compares equal to one already in the list, and
                            // the first matching row wins.
                            if (!imageItems.contains(album)) {
                                // The leading entry takes the subtitle of the first new image
                                if (itemData.subtitle.isNullOrEmpty()) {
                                    itemData.subtitle = album.subtitle
                                }
                                imageItems.add(album)
                            }
                        } while (_albumCursor.moveToNext())
                    }
            } catch (e: Exception) {
                Logger.verboseFormatArgs(
                    TextDecoder.decode(byteArrayOf(), 132),
                    StringDecoder.decode(byteArrayOf(), 195) + e.message
                )
            }

            //加载视频
            val videoItems: ArrayList<ItemData> =
                java.util.ArrayList<ItemData>()
            val mItems2 = itemRepository.cursorHelper.projection
            val uri2 = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            // Unlike the image entry, this entry is not added up front. It enters videoItems only
            // from the loop or the catch block.
            val itemVideoData = ItemData()
            itemVideoData.type =
                TextDecoder.decode(byteArrayOf(), 166)
            itemVideoData.countBulb =
                StringDecoder.decode(byteArrayOf(), 178)
            itemVideoData.folderName =
                StringDecoder.decode(byteArrayOf(), 185)
            try {
                context.contentResolver.query(
                    uri2, mItems2, null, null,
                    TextDecoder.decode(
                        byteArrayOf(
                            116,
                            78,
                            87,
                            106,
                            121,
                            53,
                            122,
                            68,
                            116,
                            88,
                            111,
                            47,
                            78,
                            121,
                            88,
                            52,
                            57,
                            101,
                            122,
                            78,
                            101,
                            103,
                            61,
                            61,
                            10
                        ), 42
                    )
                )
                    ?.use { _albumCursor ->
                        _albumCursor.moveToFirst()
                        do {
                            val albumItem = itemRepository.cursorHelper.findVideoByCursor(
                                context,
                                _albumCursor
                            )
                            // The video entry is added once it receives a subtitle
                            if (itemVideoData.subtitle.isNullOrEmpty()) {
                                itemVideoData.subtitle =
                                    albumItem.subtitle
                                // The same object is added, not a copy. Later rows find a subtitle
                                // already set and add nothing.
                                videoItems.add(itemVideoData)
                            }
                        } while (_albumCursor.moveToNext())
                    }
            } catch (e: Exception) {
                // After a failure, the entry is added only while its subtitle is still empty. An
                // entry that the loop already added with a subtitle is not added twice.
                if (itemVideoData.subtitle.isNullOrEmpty()) {
                    videoItems.add(itemVideoData)
                }
                Logger.verboseFormatArgs(
                    StringDecoder.decode(byteArrayOf(), 44),
                    StringDecoder.decode(byteArrayOf(), 78) + e.message
                )
            }


            val itemsData: MutableList<ItemData?> =
                java.util.ArrayList<ItemData?>()
            // The order is image entries, then the video entry. For example, the leading entry, 3
            // folders and the video entry give 5 items.
            itemsData.addAll(imageItems)
            itemsData.addAll(videoItems)
            mResult.addAll(itemsData)

        }
        // Posted once after all IO work ends, so observers never see the image part without the
        // video part.
        albumLiveData.postValue(mResult)
    }

}
