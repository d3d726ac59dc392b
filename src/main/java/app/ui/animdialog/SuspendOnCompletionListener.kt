/*
 * Closes the video dialog once playback finishes, suspending the video view first to free its
 * player.
 */
package app.ui.animdialog

import android.media.MediaPlayer

class SuspendOnCompletionListener(
    val dialog: VideoFragment,
) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mediaPlayer: MediaPlayer?) {
        dialog.binding.videoView.suspend()
        dialog.dismiss()
    }
}
