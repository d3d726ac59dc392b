package app.weather.speech

import android.content.Context
import android.media.AudioManager
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import app.context.AppContext

/**
 * The read-aloud speech engine ([WeatherTextToSpeech]) under the names the read-aloud button and the weather
 * card use: its [state], its [tts], whether the media volume is [muted], and [register] for its progress.
 */
class EventHub private constructor() {

    enum class State { UNINITIALIZED, READY, UNAVAILABLE }

    private val speech get() = WeatherTextToSpeech.getInstance()

    val tts: TextToSpeech? get() = speech.tts

    val state: State
        get() = when (speech.state) {
            WeatherTextToSpeech.State.IDLE -> State.UNINITIALIZED
            WeatherTextToSpeech.State.READY -> State.READY
            WeatherTextToSpeech.State.FAILED -> State.UNAVAILABLE
        }

    /** The media volume is off: nothing spoken would be heard. */
    val muted: Boolean
        get() {
            val audio = AppContext.instance.getSystemService(Context.AUDIO_SERVICE) as AudioManager? ?: return false
            return audio.getStreamVolume(AudioManager.STREAM_MUSIC) == 0
        }

    fun register(listener: UtteranceProgressListener) {
        speech.setProgressListener(listener)
    }

    companion object {
        private val hub by lazy { EventHub() }

        @JvmStatic
        fun getInstance(): EventHub = hub
    }
}
