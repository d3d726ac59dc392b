/*
 * Closes the video dialog when the media player reports an error.
 */
package app.ui.animdialog

import android.media.MediaPlayer

class DismissOnErrorListener(
    val dialog: VideoFragment,
) : MediaPlayer.OnErrorListener {
    override fun onError(
        mediaPlayer: MediaPlayer?,
        what: Int,
        extra: Int,
    ): Boolean {
        dialog.dismiss()
        // Returning false marks the error as unhandled, so MediaPlayer then also calls its
        // completion listener.
        return false
    }
}
