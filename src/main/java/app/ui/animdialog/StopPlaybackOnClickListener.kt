/*
 * Click handler that stops the video view's playback, releases it, then closes the dialog.
 */
package app.ui.animdialog

import android.view.View

class StopPlaybackOnClickListener(val owner: VideoFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        owner.binding.videoView.stopPlayback()
        // suspend after stopPlayback frees the player before the dialog is dismissed.
        owner.binding.videoView.suspend()
        owner.dismiss()
    }
}
