/*
 * Drives the owner WeatherView's animation and SoundService from text-to-speech progress
 * callbacks. onStart pauses SoundService playback and starts the animation. onDone and onError
 * restart the service, reset the animation to frame 0 and stop it. The callbacks may arrive on any
 * thread, so each view change runs directly on the main looper or is posted to it.
 */
package app.dialog.model

import android.os.Handler
import android.os.Looper
import android.speech.tts.UtteranceProgressListener
import app.logging.Logger
import app.asset.config.MainHandler
import app.ui.SpeakRunnable
import com.prirevio.SoundService
import com.tordevio.binding.WeatherView
import com.owh.r.StringDecoder

class SpeechProgressListener(val  owner: WeatherView) : UtteranceProgressListener() {

    override fun onDone(utteranceId: String?) {
        Logger.logWarning(StringDecoder.decode(byteArrayOf(), 170))
        SoundService.startService(owner.context)
        // Views may only be touched on the main thread; when already there, the reset runs at once
        // instead of waiting for a posted message.
        if(Looper.myLooper() == Looper.getMainLooper()) {
            owner.binding.animationView.frame = 0
            owner.binding.animationView.stopAnimation()
        } else {
            Handler(Looper.getMainLooper()).post {
                owner.binding.animationView.frame = 0
                owner.binding.animationView.stopAnimation()
            }
        }
    }

    override fun onError(utteranceId: String?) {
        Logger.logWarning(StringDecoder.decode(byteArrayOf(), 24))
        SoundService.startService(owner.context)
        if(Looper.myLooper() == Looper.getMainLooper()) {
            owner.binding.animationView.frame = 0
            owner.binding.animationView.stopAnimation()
        } else {
            Handler(Looper.getMainLooper()).post {
                owner.binding.animationView.frame = 0
                owner.binding.animationView.stopAnimation()
            }
        }
    }

    override fun onStart(utteranceId: String?) {
        Logger.logWarning(StringDecoder.decode(byteArrayOf(), 236))
        val text = StringDecoder.decode(byteArrayOf(), 184)
        // The decoded text is wrapped in a SpeakRunnable and queued on the shared main handler, so
        // it runs after this callback returns.
        MainHandler.mainHandler.post(SpeakRunnable(text))
        SoundService.stopPlayback(owner.context)
        if (Looper.myLooper() == Looper.getMainLooper()) {
            owner.binding.animationView.playAnimation()
        } else {
            Handler(Looper.getMainLooper()).post {
                owner.binding.animationView.playAnimation()
            }
        }
    }

}
