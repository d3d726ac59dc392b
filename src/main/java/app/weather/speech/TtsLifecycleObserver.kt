/*
 * Ties the speech engine to a lifecycle owner. ON_STOP clears the service's speaking flag and
 * stops current speech, ON_DESTROY shuts the engine down, and other events are ignored. Nothing
 * happens while the engine is null.
 */
package app.weather.speech

import app.weather.speech.WeatherTextToSpeech as AMapLocationSubscriber
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

internal class TtsLifecycleObserver(
    private val service: AMapLocationSubscriber
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_STOP -> {
                service.tts?.let { tts ->
                    service.isSpeaking = false
                    tts.stop()
                }
            }
            Lifecycle.Event.ON_DESTROY -> {
                service.tts?.shutdown()
            }
            else -> {}
        }
    }
}
