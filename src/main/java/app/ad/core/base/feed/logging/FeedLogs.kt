package app.ad.core.base.feed.logging

import android.util.Log

/**
 * Log of the news feed: its lines go to [Log] under the feed's tag.
 */
object FeedLogs {

    @JvmField
    val LOGGER = FeedLogger("Feed")

    class FeedLogger(private val tag: String) {

        fun log(subTag: String, message: String) {
            Log.d(tag, "$subTag: $message")
        }
    }
}
