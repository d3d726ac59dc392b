/*
 * Handles an ad-load callback by logging two decoded strings and resetting the ClearCacheFragment
 * it holds, leaving other callbacks to EmptyAdListener.
 */
package app.media.listeners

import android.content.Context
import app.ads.empty.EmptyAdListener
import app.logging.Logger
import app.navigation.model.ParcelableModel
import com.owh.r.StringDecoder

class PageNavigator(private val host: ClearCacheFragment) : EmptyAdListener() {
    override fun onAdLoaded(ctx: Context, descriptor: ParcelableModel) {
        Logger.verboseFormat(StringDecoder.decode(byteArrayOf(), 8), StringDecoder.decode(byteArrayOf(), 125))
        host.reset()
    }
}
