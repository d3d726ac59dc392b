package app.navigation

import androidx.fragment.app.Fragment
import app.logging2.AppLogger2
import app.media.model2.Resource
import app.media.model2.ResultConsumer
import app.navigation.model.AdCallbackType
import app.navigation.model.ParcelableModel
import app.navigation.tags.LogTags
import app.common.util.text.codec.TextDecoder
import com.owh.r.StringDecoder

/**
 * Stub [NavigatorApi] that logs every call and answers without data.
 */
internal class RemoteDataSource : NavigatorApi {

    companion object {
        // Runs the string decoder once when the class is loaded.
        init {
            StringDecoder.decode(byteArrayOf(), 148)
        }
    }

    /**
     * Loads pages for a type.
     *
     * @param tags type to load pages for
     * @param page page number
     * @param resultConsumer Consumer to receive the result
     */
    override fun setItems(
        tags: AdCallbackType,
        page: Int,
        resultConsumer: ResultConsumer<Resource<List<ParcelableModel>>?>,
    ) {
        LogTags.NAVIGATOR.logInfo(
            TextDecoder.decode(
                byteArrayOf(),
                84
            ),
            TextDecoder.decode(
                byteArrayOf(),
                90
            ),
        )
        return resultConsumer.accept(
            Resource(
                1,
                TextDecoder.decode(
                    byteArrayOf(),
                    203
                )
            )
        )
    }

    /**
     * Loads all available objects.
     *
     * @param resultConsumer Consumer to receive the result
     */
    override fun observeItems(
        resultConsumer: ResultConsumer<Resource<List<ParcelableModel>>?>,
    ) {
        LogTags.NAVIGATOR.logInfo(
            TextDecoder.decode(
                byteArrayOf(),
                196
            ),
            StringDecoder.decode(
                byteArrayOf(),
                111
            ),
        )
        return resultConsumer.accept(
            Resource(
                1,
                TextDecoder.decode(
                    byteArrayOf(),
                    54
                )
            )
        )
    }

    /**
     * Loads tags available at a specific level.
     *
     * @param level Level to fetch tags for
     * @param resultConsumer Consumer to receive the result
     */
    override fun loadItems(
        level: Int,
        resultConsumer: ResultConsumer<Resource<List<AdCallbackType>>?>,
    ) {
        LogTags.NAVIGATOR.logInfo(
            TextDecoder.decode(
                byteArrayOf(),
                199
            ),
            StringDecoder.decode(
                byteArrayOf(),
                63
            ),
        )

        return resultConsumer.accept(
            Resource(
                1,
                TextDecoder.decode(
                    byteArrayOf(),
                    130
                )
            )
        )
    }

    /**
     * Opens a fragment with the specified tag.
     *
     * @param i numeric argument for the fragment
     * @param tag Tag identifying the fragment to open
     * @return always null
     */
    override fun findFragment(
        i: Int,
        tag: String,
    ): Fragment? {
        LogTags.NAVIGATOR.logInfo(
            TextDecoder.decode(
                byteArrayOf(),
                88
            ),
            StringDecoder.decode(
                byteArrayOf(),
                184
            ),
        )
        return null
    }

    /**
     * Opens a dialog with the specified tag.
     *
     * @param tag Tag identifying the dialog to open
     * @param name Name passed along with the tag
     * @return always null
     */
    override fun createFragment(
        tag: String,
        name: String,
    ): Fragment? {
        LogTags.NAVIGATOR.logInfo(
            TextDecoder.decode(
                byteArrayOf(),
                103
            ),
            StringDecoder.decode(
                byteArrayOf(),
                209
            ),
        )
        return null
    }

    /**
     * Checks for updates; always reports `false`.
     */
    override fun setRefreshing(resultConsumer: ResultConsumer<Boolean?>) {
        LogTags.NAVIGATOR.logInfo(
            TextDecoder.decode(
                byteArrayOf(),
                51
            ),
            StringDecoder.decode(
                byteArrayOf(),
                176
            ),
        )
        resultConsumer.accept(false)
    }
}
