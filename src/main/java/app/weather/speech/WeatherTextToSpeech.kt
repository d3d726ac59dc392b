package app.weather.speech

import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener

/**
 * The read-aloud screen's one speech engine: the platform [TextToSpeech] it was given, whether it is ready
 * ([state], set when the engine reports its start) and whether it is speaking.
 */
class WeatherTextToSpeech private constructor() {

    enum class State { IDLE, READY, FAILED }

    var textToSpeech: TextToSpeech? = null

    val tts: TextToSpeech? get() = textToSpeech

    var state: State = State.IDLE

    var isReady: Boolean
        get() = state == State.READY
        set(value) {
            state = if (value) State.READY else State.IDLE
        }

    var isSpeaking: Boolean = false

    fun setProgressListener(listener: UtteranceProgressListener) {
        textToSpeech?.setOnUtteranceProgressListener(listener)
    }

    companion object {
        private val speech by lazy { WeatherTextToSpeech() }

        @JvmStatic
        fun getInstance(): WeatherTextToSpeech = speech
    }
}
