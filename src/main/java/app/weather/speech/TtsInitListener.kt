/*
 * Maps the engine's init status to the service state. On SUCCESS it sets the engine language to
 * the device's default locale and marks the service READY; any other status marks it FAILED.
 */
package app.weather.speech

import app.weather.speech.WeatherTextToSpeech as AMapLocationSubscriber
import android.speech.tts.TextToSpeech
import java.util.Locale

internal class TtsInitListener(
    private val service: AMapLocationSubscriber
) : TextToSpeech.OnInitListener {
    override fun onInit(status: Int) {
        service.state = if (status == TextToSpeech.SUCCESS) {
            service.tts?.language = Locale.getDefault()

            AMapLocationSubscriber.State.READY
        } else {
            AMapLocationSubscriber.State.FAILED
        }
    }
}
