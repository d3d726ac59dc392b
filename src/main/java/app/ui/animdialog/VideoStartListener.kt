package app.ui.animdialog

import android.media.MediaPlayer
import android.widget.VideoView

// Starts the video once it is prepared.
class VideoStartListener(val videoView: VideoView) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mediaPlayer: MediaPlayer?) {
        videoView.start()
    }
}
