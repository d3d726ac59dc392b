/*
 * Loops the dialog's video: each time the media player reports completion, it logs a message and
 * starts the dialog's video view again.
 */
package app.fontscale.dialog

import android.media.MediaPlayer
import app.logging.Logger
import com.owh.r.StringDecoder as TextDecoder

/**
 * Completion listener that starts the dialog's media player again.
 */
class PlaybackCompletionListener(
  private val dialog: VideoDialog,
) : MediaPlayer.OnCompletionListener {

  override fun onCompletion(player: MediaPlayer?) {
    Logger.log(
      TextDecoder.decode(byteArrayOf(), 146),
      TextDecoder.decode(byteArrayOf(), 98),
    )

    dialog.binding.videoView.start()
  }
}
