/*
 * Plays the video at videoUrl inside a dialog fragment. createBinding sets the path and attaches
 * listeners for prepare, error, click and completion. onPause pauses only a running video, and
 * onDestroyView stops and suspends playback.
 */
package app.ui.animdialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ui.base.DisplayUtil
import app.ui.binding2.PlayerController
import app.ui.dialog.result.BaseDialogFragment2

class VideoFragment(val videoUrl: String) : BaseDialogFragment2() {

    companion object {}

    lateinit var binding: PlayerController

    override fun getPreferredWidth(): Int {
        return DisplayUtil.getScreenHeight()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // binding is lateinit and only set in createBinding, so this relies on createBinding
        // having run first.
        binding.videoView.apply {
            stopPlayback()
            suspend()
        }
    }

    override fun onPause() {
        super.onPause()
        // The isPlaying check skips pause when the video is not playing.
        if (binding.videoView.isPlaying) binding.videoView.pause()
    }

    override fun getPreferredHeight(): Int {
        return DisplayUtil.getScreenWidth()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = PlayerController.inflate(inflater, container, false).also {
            it.videoView.apply {
                setVideoPath(videoUrl)
                setOnPreparedListener(VideoStartListener(this))
                setOnErrorListener(DismissOnErrorListener(this@VideoFragment))
                setOnClickListener(StopPlaybackOnClickListener(this@VideoFragment))
                setOnCompletionListener(SuspendOnCompletionListener(this@VideoFragment))
            }
        }
        return binding
    }
}
