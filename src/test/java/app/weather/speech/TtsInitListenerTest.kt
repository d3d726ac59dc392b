package app.weather.speech

import android.speech.tts.TextToSpeech
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The read-aloud engine is ready only once the platform engine reports a good start. */
@RunWith(RobolectricTestRunner::class)
class TtsInitListenerTest {

    private val speech = WeatherTextToSpeech.getInstance()

    @Test
    fun aGoodStartMakesTheEngineReady() {
        speech.textToSpeech = TextToSpeech(RuntimeEnvironment.getApplication(), TtsInitListener(speech))
        TtsInitListener(speech).onInit(TextToSpeech.SUCCESS)
        assertTrue(speech.isReady)
        assertEquals(WeatherTextToSpeech.State.READY, speech.state)
    }

    @Test
    fun aFailedStartLeavesItUnready() {
        TtsInitListener(speech).onInit(TextToSpeech.ERROR)
        assertFalse(speech.isReady)
        assertEquals(WeatherTextToSpeech.State.FAILED, speech.state)
    }
}
