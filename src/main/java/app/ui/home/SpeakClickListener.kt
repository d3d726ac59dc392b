/*
 * Builds a spoken weather report on click and hands it to the text-to-speech engine held by
 * EventHub. It reads status, merged sources and primaryAccount from the fragment's FeedViewModel,
 * plus the selected location in LocationRepository. The report is built only when all of these and
 * the wind pair are present. An empty report posts a message through MessageBus and stops.
 * Otherwise the hub's mute flag and state decide whether the text is spoken or a ConfigUpdater is
 * created with a decoded text.
 */
package app.ui.home

import android.speech.tts.TextToSpeech
import android.view.View
import app.core.message.MessageBus
import com.example.obf.internal.store.cache.headers.EventBus
import app.core.network.session.callbacks.LocationRepository
import app.feed.state.ConfigUpdater
import app.feed.state.FeedViewModel
import app.livedata.ItemState
import com.owh.r.StringDecoder as TextCodec
import app.util.text.StringUtils
import app.weather.data.WeatherDetail
import app.weather.data.WeatherTextFormatter
import app.weather.speech.EventHub
import com.owh.r.StringDecoder
import java.util.Date

class SpeakClickListener(val viewModel: ReadAloudFragment) : View.OnClickListener {
    override fun onClick(view: View?) {

        EventBus.instance.send(StringDecoder.decode(byteArrayOf(), 73))

        val memoryModel = viewModel.mModel as FeedViewModel



        val forecastEntity = memoryModel.status.value
        val weatherModel = memoryModel.getMergedSources().value
        val record = memoryModel.primaryAccount.value
        // This is null when the record is missing or its items are null or empty. Otherwise it is
        // the first item.
        val todayForecast = if (record?.items.isNullOrEmpty()) null else record!!.items!![0] as WeatherDetail?

        var temperature: Pair<String, String>? = null

        // The pair holds the windDirection of the first and the last status entries. With a single
        // entry both come from the same element, so they compare equal below.
        if (forecastEntity != null && !forecastEntity.items.isNullOrEmpty()) {
            temperature = Pair(
                (forecastEntity.items!![0] as WeatherDetail).windDirection.toString(),
                (forecastEntity.items!![forecastEntity.items!!.size - 1] as WeatherDetail).windDirection.toString()
            )
        }

        var weatherReport = ""

        // If any of these five values is null, weatherReport stays empty and the empty-report
        // branch below runs.
        if (todayForecast != null && weatherModel != null && LocationRepository.selectedItem.value != null && forecastEntity != null && temperature != null) {

            val locationInfo = LocationRepository.selectedItem.value as ItemState<*>

            // The selected item's data is cast to GeoAddress and asserted non-null.
            val addressInfo = (locationInfo.data as app.geo.model.address.GeoAddress?)!!

            val city = addressInfo.getDisplayAddress()

            // Current hour of the day
            val time = WeatherTextFormatter.formatDate(
                Date(System.currentTimeMillis()),
                StringDecoder.decode(byteArrayOf(), 155)
            ).toInt()

            val builder = StringBuffer()

            builder.append(StringDecoder.decode(byteArrayOf(), 185))

            // Hours 0 through 18 inclusive take the first decoded text. For example, 19 or later
            // takes the second.
            if (time in 0..18) {
                builder.append(TextCodec.decode(byteArrayOf(), 119))
            } else {
                builder.append(StringDecoder.decode(byteArrayOf(), 232))
            }

            val info = StringUtils.StringAppender.of(city)
                .append(StringDecoder.decode(byteArrayOf(), 194))
                .append(todayForecast.humidity)
                .append(TextCodec.decode(byteArrayOf(), 176))
                .append(todayForecast.highTemperature)
                .append(TextCodec.decode(byteArrayOf(), 120))
                .toString()

            builder.append(
                info
            )

            // Equal directions are appended once after one decoded text. Different directions are
            // appended back to back after another text, and each variant ends with a comma.
            if (temperature.first == temperature.second) {
                builder.append("${TextCodec.decode(byteArrayOf(), 117)}${temperature.first},")
            } else {
                builder.append("${TextCodec.decode(byteArrayOf(), 45)}${temperature.first}${temperature.second},")
            }

            // day is empty, so the next append starts directly with weatherDescription.
            val day = ""

            builder.append(
                "${day}${weatherModel.weatherDescription}${weatherModel.windLevel}${StringDecoder.decode(byteArrayOf(), 117)}${weatherModel.airQualityIndex}"
            )

            weatherReport = builder.toString()
        }

        if (weatherReport.isEmpty()) {
            MessageBus.post(StringDecoder.decode(byteArrayOf(), 84))
            return
        }

        val instance = EventHub.getInstance()

        // A muted hub returns before its state is checked, so nothing is spoken even when the
        // engine is READY.
        if (instance.muted) {
            ConfigUpdater(StringDecoder.decode(byteArrayOf(), 101))
            return
        }

        when (instance.state) {
            EventHub.State.UNINITIALIZED -> {
                ConfigUpdater(StringDecoder.decode(byteArrayOf(), 202))
            }

            EventHub.State.READY -> {
                // Pitch and rate are reset to 1 before each report. QUEUE_FLUSH drops speech still
                // queued, and the current time in milliseconds serves as the utterance ID.
                instance.tts?.setPitch(1F)
                instance.tts?.setSpeechRate(1F)
                instance.tts?.speak(
                    weatherReport,
                    TextToSpeech.QUEUE_FLUSH,
                    null,
                    System.currentTimeMillis().toString()
                )
            }

            EventHub.State.UNAVAILABLE -> {
                ConfigUpdater(TextCodec.decode(byteArrayOf(), 58))
            }
        }
    }
}
