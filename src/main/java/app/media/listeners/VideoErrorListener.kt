/*
 * Handles MediaPlayer errors on VideoSplashFragment's video view. It points the view at a URI made
 * of a StringDecoder prefix plus the activity's package name, restarts playback and logs the
 * error's extra code.
 */
package app.media.listeners

import android.media.MediaPlayer
import android.net.Uri
import app.devicecheck.common.util.AppLog2 as Logger
import ui.binding.PlayerBinding
import com.owh.r.StringDecoder as StringCodec
import com.owh.r.StringDecoder

class VideoErrorListener(@JvmField val fragment: VideoSplashFragment) : MediaPlayer.OnErrorListener {
    override fun onError(player: MediaPlayer?, what: Int, extra: Int): Boolean {
        // On a playback error, switch to a URI built from the package name and restart
        var prefix = StringDecoder.decode(byteArrayOf(), 100)
        var videoUri = prefix + fragment.requireActivity().packageName

        (fragment.mBinding as PlayerBinding).videoView.setVideoURI(
            Uri.parse(videoUri)
        )
        (fragment.mBinding as PlayerBinding).videoView.start()

        Logger.log(
            StringCodec.decode(byteArrayOf(), 16),
            StringDecoder.decode(byteArrayOf(), 153) + extra
        )
        // Returning false reports the error as not handled by this listener, even though
        // replacement playback was started.
        return false
    }
}
