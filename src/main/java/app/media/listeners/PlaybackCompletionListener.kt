/*
 * Loops the VideoSplashFragment's video. On each completion it writes a log entry, casts the
 * fragment's mBinding to PlayerBinding and calls start on that binding's videoView.
 */
package app.media.listeners

import android.media.MediaPlayer
import com.owh.r.StringDecoder as TextDecoder
import app.devicecheck.common.util.AppLog2 as Logger
import com.owh.r.StringDecoder
import ui.binding.PlayerBinding

internal class PlaybackCompletionListener(private val fragment: VideoSplashFragment) :
    MediaPlayer.OnCompletionListener {

    override fun onCompletion(mp: MediaPlayer?) {
        Logger.log(StringDecoder.decode(byteArrayOf(), 115), TextDecoder.decode(byteArrayOf(), 15))
        // Restart playback when it completes
        (fragment.mBinding as PlayerBinding).videoView.start()
    }
}
