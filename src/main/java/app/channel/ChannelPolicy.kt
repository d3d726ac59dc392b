package app.channel

import android.content.Context

/**
 * Which distribution channels run without the [ChannelLimited] modules: a channel that the app could not name.
 */
object ChannelPolicy {

    @JvmStatic
    fun isRestricted(context: Context, channel: String?): Boolean = channel.isNullOrBlank()
}
