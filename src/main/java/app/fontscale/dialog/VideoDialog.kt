/*
 * Shows a dialog with a transparent background that plays a video and closes itself when playback
 * completes, when playback fails, or when the user taps one of three views. onViewCreated loads a
 * remote JSON list of strings into the history repository, writes a session value, picks the video
 * source, attaches the MediaPlayer listeners and click handlers, and starts playback. The binding
 * is assigned in createBinding, so that must run before onViewCreated and onResume use it.
 */
package app.fontscale.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.config8.RemoteConfig
import app.live.flow.SearchHistoryRepository
import app.logging.Logger
import app.media.api.FileCache
import app.permission.rx.ViewClicks
import app.storage.prefs.PrefsWriter
import app.ui.binding.VideoDialogBinding
import app.ui.dialog.result.BaseDialogFragment2
import com.owh.r.StringDecoder as TextDecoder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.owh.r.StringDecoder

/**
 * VideoDialog — dialog that plays a video picked at random from the cached files.
 *
 * - Reads a JSON list of strings from remote config and adds each value to the search history.
 * - Falls back to a URI built from the package name when nothing is cached.
 */
class VideoDialog : BaseDialogFragment2() {

    /**
     * Because it is scoped to requireActivity(), the fragment shares this repository with its
     * activity. It is created on first use in onViewCreated.
     */
    private val historyRepository: SearchHistoryRepository by lazy {
        ViewModelProvider(requireActivity()).get(SearchHistoryRepository::class.java)
    }

    lateinit var binding: VideoDialogBinding


    /**
     * This is called only by the action button, before its session write and the dismiss. The
     * close image, a tap on the video, completion and error all close the dialog without calling
     * it.
     */
    var onDismissCallback: (() -> Unit)? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListener())
        super.onActivityCreated(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Resume or start playback
        binding.videoView.start()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // --- create search history rows from remote config ---
        try {
            val remoteValue = RemoteConfig.getValue(TextDecoder.decode(byteArrayOf(), 148))
            Logger.verboseFormat(StringDecoder.decode(byteArrayOf(), 106), StringDecoder.decode(byteArrayOf(), 168) + "${remoteValue}")
            // The anonymous TypeToken subclass keeps the generic type ArrayList<String>, so Gson
            // builds the list as strings.
            val typeToken = object : TypeToken<ArrayList<String>>() {}.type
            val list = Gson().fromJson<ArrayList<String>>(remoteValue, typeToken)
            Logger.verboseFormat(StringDecoder.decode(byteArrayOf(), 158), TextDecoder.decode(byteArrayOf(), 127) + "$list")

            // Each string -> one record
            list.forEach { item ->
                historyRepository.addSearchHistory(item)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // This write happens whether or not the history import succeeded.
        PrefsWriter.putSessionValue(StringDecoder.decode(byteArrayOf(), 163), StringDecoder.decode(byteArrayOf(), 47))

        // --- play a random cached file ---
        val cachedFiles = FileCache.listCachedFiles()
        // random() throws on an empty list, so this check must come before it.
        if (cachedFiles.isNotEmpty()) {
            val randomFile = cachedFiles.random()
            binding.videoView.setVideoPath(randomFile)
        } else {
            // fallback: nothing cached
            binding.videoView.setVideoURI(Uri.parse(TextDecoder.decode(byteArrayOf(), 137) + requireActivity().packageName + ""))
        }

        binding.videoView.setOnPreparedListener(PreparedListener)
        binding.videoView.setOnCompletionListener(CompletionListener())
        binding.videoView.setOnErrorListener(ErrorListener())

        // Playback is also started by PreparedListener once the player is prepared.
        binding.videoView.start()

        // This writes a different session pair from the action button and never calls
        // onDismissCallback.
        ViewClicks.clicks(binding.closeImage) {
            PrefsWriter.putSessionValue(TextDecoder.decode(byteArrayOf(), 62), TextDecoder.decode(byteArrayOf(), 174))
            dismissAllowingStateLoss()
        }

        ViewClicks.clicks(binding.actionButton) {
            onDismissCallback?.invoke()
            PrefsWriter.putSessionValue(StringDecoder.decode(byteArrayOf(), 254), TextDecoder.decode(byteArrayOf(), 189))
            dismissAllowingStateLoss()
        }
        // Tapping the video closes the dialog without writing any preference.
        ViewClicks.clicks(binding.videoView) {
            dismissAllowingStateLoss()
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        group: ViewGroup?
    ): ViewDataBinding {
        // The view is inflated without attaching it to group, and it is kept in the binding field.
        binding = VideoDialogBinding.inflate(inflater,group,false)
        return binding
    }

    override fun getDialogBackground(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }


    // Key listener that blocks back navigation while dialog is shown
    class BackKeyListener : DialogInterface.OnKeyListener {
        override fun onKey(dialogInterface: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
            // Returns true only for the back key, so both its down and up events are consumed and
            // the dialog stays open. All other keys go to default handling.
            return keyCode == KeyEvent.KEYCODE_BACK
        }
    }

    // MediaPlayer listeners
    object PreparedListener : MediaPlayer.OnPreparedListener {
        override fun onPrepared(mediaPlayer: MediaPlayer) {
            mediaPlayer.start()
        }
    }

    inner class CompletionListener : MediaPlayer.OnCompletionListener {
        override fun onCompletion(mediaPlayer: MediaPlayer) {
            // When playback completes, dismiss
            dismissAllowingStateLoss()
        }
    }

    inner class ErrorListener : MediaPlayer.OnErrorListener {
        override fun onError(mediaPlayer: MediaPlayer, what: Int, extra: Int): Boolean {
            dismissAllowingStateLoss()
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // OnCompletionListener afterwards.
            return true
        }
    }

    companion object {

        const val INITIAL_STATE: Int = 0

    }
}
