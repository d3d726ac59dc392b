/*
 * Shows current weather, a two-day forecast and a scrolling precipitation notice, and reads
 * weather aloud through a shared text-to-speech singleton. initData gives WeatherTextToSpeech a
 * fresh TextToSpeech engine and registers an utterance listener that starts or stops SoundService
 * and the speakAnimation in step with speech. initObserver and initView subscribe to FeedViewModel
 * and LiveDataHolder.minuteForecast and write each emission into the binding. The two
 * FeedViewModel observers share currentTitle, so the title set from the detail feed is reapplied
 * when the daily forecast arrives. onPause stops the engine and clears its ready flag.
 */
package app.ui.home

import android.os.Handler
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.text.TextUtils
import android.view.View
import android.weather.reader.R
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.airbnb.lottie.LottieAnimationView
import com.prirevio.SoundService
import com.owh.r.StringDecoder
import app.common.lib.mvvm.base.BaseBindingFragment
import app.ui.base3.BaseViewModel
import app.common.lib.util.MessagePoster
import app.common.lib.util.MessageTask
import app.logging.Logger as LogUtil
import app.livedata.ItemState
import app.core.network.session.callbacks.LiveDataHolder
import app.weather.data.ListStateWrapper as DailyForecastResult
import app.weather.data.WeatherDetail
import app.module.data.source.notice.item.NoticeItem
import app.module.data.source.notice.task.MarqueeTask
import app.geo.model.address.PrecipitationForecast
import app.lottie.ui.KeyPathColorCallback
import app.module.weather.home.read.speech.NumberFormats
import app.weather.speech.TtsInitListener
import app.weather.speech.TtsLifecycleObserver
import app.module.weather.home.read.speech.WeatherIconBinder
import app.weather.speech.WeatherTextToSpeech
import app.feed.state.FeedViewModel
import app.ui.weather.binder.ForecastIconBinder
import app.ui.scan.databinding.ReadAloudBinding
import com.owh.r.StringDecoder as TextDecoder

class ReadAloudFragment : BaseBindingFragment<ReadAloudBinding>() {
    companion object {
        /**
         * Passed to setFrame to rewind speakAnimation to its first frame whenever speech ends or
         * the view pauses or stops.
         */
        const val UNUSED_INT = 0
    }

    /**
     * The ViewModel is scoped to the host activity, so every fragment of that activity asking for
     * FeedViewModel gets the same instance; NewInstanceFactory needs FeedViewModel to have a
     * no-argument constructor.
     */
    override fun getViewModel(): BaseViewModel {
        val owner: ViewModelStoreOwner = requireActivity()
        val factory = ViewModelProvider.NewInstanceFactory()
        return ViewModelProvider(owner, factory).get(FeedViewModel::class.java)
    }

    override fun initData() {
        mBinding.headerButton.setOnClickListener(SpeakClickListener(this))
        // A negative Z draws backgroundView beneath siblings in the same parent that keep the
        // default elevation of zero.
        mBinding.backgroundView.translationZ = -1f
        val speech = WeatherTextToSpeech.getInstance()
        val context = requireContext()
        val owner = viewLifecycleOwner
        // Each new view replaces the engine held by the singleton; TtsInitListener gets the
        // singleton so it can act on it once the engine reports initialisation.
        speech.textToSpeech = TextToSpeech(context, TtsInitListener(speech))
        // Bound to the view lifecycle rather than the fragment's, so the observer goes away with
        // the view.
        owner.lifecycle.addObserver(TtsLifecycleObserver(speech))
        // Pause and stop both stop SoundService and rewind the animation; pause calls pauseScroll
        // on speakView, while stop calls stopNestedScroll instead.
        getViewLifecycleOwner().getLifecycle().addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                LogUtil.logDebug(TextDecoder.decode(byteArrayOf(), 127) + event)
                when (event) {
                    Lifecycle.Event.ON_PAUSE -> {
                        SoundService.Companion.stopService(this@ReadAloudFragment.requireContext())
                        mBinding.speakAnimation.pauseAnimation()
                        mBinding.speakAnimation.setFrame(UNUSED_INT)
                        mBinding.speakView.pauseScroll()
                    }
                    Lifecycle.Event.ON_STOP -> {
                        SoundService.Companion.stopService(this@ReadAloudFragment.requireContext())
                        mBinding.speakAnimation.pauseAnimation()
                        mBinding.speakAnimation.setFrame(UNUSED_INT)
                        mBinding.speakView.stopNestedScroll()
                    }
                    else -> {
                    }
                }
            }
        })
        mBinding.speakView.setOnClickListener(SendClickListener(this))
        (mModel as FeedViewModel).contentBottom.setValue(mBinding.contentLayout.bottom)
        // Utterance callbacks can arrive off the main thread, so each one checks the current
        // looper and posts the Lottie calls to the main looper when needed. Each callback also
        // calls requireContext, which throws if the fragment is no longer attached when the engine
        // reports.
        WeatherTextToSpeech.getInstance().setProgressListener(object : UtteranceProgressListener() {
            override fun onStart(paramUtteranceId: String?) {
                LogUtil.logDebug(StringDecoder.decode(byteArrayOf(), 67))
                val message = StringDecoder.decode(byteArrayOf(), 13)
                // MessagePoster.mainHandler is read through value, so the message task is posted
                // to that handler rather than run here.
                MessagePoster.mainHandler.value.post(MessageTask(message))
                SoundService.Companion.startService(this@ReadAloudFragment.requireContext())
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    mBinding.speakAnimation.playAnimation()
                } else {
                    Handler(Looper.getMainLooper()).post({ mBinding.speakAnimation.playAnimation() })
                }
            }

            // Undoes onStart: stops the sound service, sets frame 0 first and then pauses so the
            // animation rests on its first frame.
            override fun onDone(paramUtteranceId: String?) {
                LogUtil.logDebug(StringDecoder.decode(byteArrayOf(), 51))
                SoundService.Companion.stopService(this@ReadAloudFragment.requireContext())
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    mBinding.speakAnimation.setFrame(UNUSED_INT)
                    mBinding.speakAnimation.pauseAnimation()
                } else {
                    Handler(Looper.getMainLooper()).post({
                        mBinding.speakAnimation.setFrame(UNUSED_INT)
                        mBinding.speakAnimation.pauseAnimation()
                    })
                }
            }

            // Same handling as onDone, so a failed utterance leaves the service and animation in
            // the same stopped state as a finished one.
            override fun onError(paramUtteranceId: String?) {
                LogUtil.logDebug(TextDecoder.decode(byteArrayOf(), 171))
                SoundService.Companion.stopService(this@ReadAloudFragment.requireContext())
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    mBinding.speakAnimation.setFrame(UNUSED_INT)
                    mBinding.speakAnimation.pauseAnimation()
                } else {
                    Handler(Looper.getMainLooper()).post({
                        mBinding.speakAnimation.setFrame(UNUSED_INT)
                        mBinding.speakAnimation.pauseAnimation()
                    })
                }
            }
        })
    }

    /**
     * These observers use the fragment, not the view lifecycle owner, so they stay subscribed
     * until the fragment itself is destroyed.
     */
    override fun initObserver() {
        super.initObserver()
        (mModel as FeedViewModel).getMergedSources().observe(this, Observer<Any?> { value ->
            val detail = value as WeatherDetail?
            if (detail != null) {
                // A null emission is ignored, leaving the previous values on screen.
                mBinding.temperatureText.text = NumberFormats.formatWith(detail.temperature, StringDecoder.decode(byteArrayOf(), 126)).toString()
                mBinding.precipitationText.text = NumberFormats.formatValue(detail.precipitation, null, 1) + TextDecoder.decode(byteArrayOf(), 120)
                mBinding.windScaleText.text = NumberFormats.formatValue(detail.windScale, null, 1).toString()
                // Kept in a field because the dailyForecast observer writes the title again and
                // must reuse the text computed here.
                currentTitle = NumberFormats.formatValue(detail.windScale, null, 1).toString()
                mBinding.titleText.text = currentTitle
                mBinding.lifeLevelText.text = NumberFormats.formatValue(detail.lifeLevel, null, 1).toString()
                // Appending an empty string turns the pressure value into a String for the
                // TextView.
                mBinding.pressureText.text = detail.pressure.toString() + ""
                mBinding.windLevelText.text = NumberFormats.formatValue(detail.windLevel, null, 1).toString()
                mBinding.labelText.text = StringDecoder.decode(byteArrayOf(), 107)
                mBinding.temperatureDetailText.text = NumberFormats.formatWith(detail.temperature, TextDecoder.decode(byteArrayOf(), 57)).toString()
                mBinding.unitText.text = TextDecoder.decode(byteArrayOf(), 88)
                mBinding.windLevelDetailText.text = NumberFormats.formatValue(detail.windLevel, null, 1).toString()
                mBinding.lifeLevelDetailText.text = NumberFormats.formatValue(detail.lifeLevel, null, 1) + StringDecoder.decode(byteArrayOf(), 247)
                mBinding.pressureDetailText.text = detail.pressure.toString() + ""
                WeatherIconBinder.bindWeatherIcon(mBinding.weatherIcon, detail)
                // speakAnimation only becomes visible once the first non-null detail has been
                // bound.
                mBinding.speakAnimation.visibility = View.VISIBLE
            }
        })

        (mModel as FeedViewModel).dailyForecast.observe(this, Observer<Any?> { value ->
            val result = value as DailyForecastResult?
            if (result != null) {
                // Requires at least two items: a null list throws through the non-null assertion,
                // and fewer than two throws on get(1).
                val firstDay = result.items!!.get(0) as WeatherDetail
                val secondDay = result.items!!.get(1) as WeatherDetail
                mBinding.titleText.text = currentTitle
                // Builds "high, separator, low" from the first day's values, for example a high of
                // 28 and a low of 19 give 28, the decoded separator, then 19.
                mBinding.todayRangeText.text = firstDay.highTemperature.toString() + TextDecoder.decode(byteArrayOf(), 80) + firstDay.lowTemperature + ""
                mBinding.todayRangeDetailText.text = firstDay.highTemperature.toString() + StringDecoder.decode(byteArrayOf(), 99) + firstDay.lowTemperature + ""
                mBinding.tomorrowRangeText.text = secondDay.highTemperature.toString() + StringDecoder.decode(byteArrayOf(), 88) + secondDay.lowTemperature + ""
                mBinding.todayWindText.setText(firstDay.windScale)
                mBinding.tomorrowWindText.setText(secondDay.windScale)
                ForecastIconBinder.bindForecastIcon(mBinding.todayIcon, firstDay)
                ForecastIconBinder.bindForecastIcon(mBinding.tomorrowIcon, secondDay)
            }
        })
        // The emission is cast without a null check, so a null value throws; only a ready state
        // with non-null data is acted on, in three stages: clear the notice view, initialise it
        // once, then fill and start it.
        LiveDataHolder.minuteForecast.observe(this, Observer<Any?> { value ->
            val state = value as ItemState<*>
            if (state.isReady() && (state.data as PrecipitationForecast?) != null) {
                // Clear the notice view before showing the new text
                val clearView = mBinding.noticeView
                val oldItems = clearView.items
                // Cancels every pending callback on the scroll handler so an earlier marquee
                // cannot keep advancing over the new items.
                if (oldItems != null && oldItems.size > 0) {
                    clearView.items.clear()
                }
                val scrollHandler = clearView.scrollHandler
                if (scrollHandler != null) {
                    scrollHandler.removeCallbacksAndMessages(null)
                }
                if (clearView.hideOnClear) {
                    clearView.visibility = View.GONE
                }
                val startView = mBinding.noticeView
                // Runs only once per view; for example a left of 16 and a paddingLeft of 8 give a
                // startX of 24, and the current width is recorded alongside it.
                if (!startView.initialized) {
                    startView.initialized = true
                    startView.firstRound = true
                    val left = startView.left
                    startView.startX = startView.paddingLeft + left
                    startView.viewWidth = startView.width
                }
                val target = mBinding.noticeView
                // The list holds exactly one description, so the size check always passes; an
                // empty description is skipped and leaves items empty.
                val texts = mutableListOf((state.data as PrecipitationForecast?)!!.getDescription())
                if (texts.size > 0) {
                    target.items.clear()
                    for (text in texts) {
                        if (!TextUtils.isEmpty(text)) {
                            target.items.add(NoticeItem(text))
                        }
                    }
                }
                // Restarts from the first item and schedules MarqueeTask after 3000 ms.
                target.currentIndex = 0
                target.showCurrent()
                target.postDelayed(MarqueeTask(target, 3), 3000)
            }
        })
    }

    override fun initView() {
        val animationView: LottieAnimationView = mBinding.speakAnimation
        // As an ARGB int, -1 is opaque white, so the non-zero check below always passes here.
        val color = -1
        if (color != 0) {
            // The callback is applied at once when a composition is already loaded, and is also
            // registered so it runs again for any composition loaded later.
            val colorCallback = KeyPathColorCallback(animationView, color)
            val composition = animationView.composition
            if (composition != null) {
                colorCallback.onCompositionLoaded(composition)
            }
            animationView.addLottieOnCompositionLoadedListener(colorCallback)
        }
        (mModel as FeedViewModel).getMergedSources().observe(this, Observer<Any?> { value ->
            val detail = value as WeatherDetail?
            if (detail != null) {
                val imageView = mBinding.conditionImage
                val condition = detail.weatherDescription.toString()
                // Codes without their own icon fall back to the default one
                val iconRes = when (condition) {
                    StringDecoder.decode(byteArrayOf(), 70) -> R.drawable.t10
                    StringDecoder.decode(byteArrayOf(), 179) -> R.drawable.t10
                    TextDecoder.decode(byteArrayOf(), 233) -> R.drawable.t10
                    TextDecoder.decode(byteArrayOf(), 169) -> R.drawable.epf
                    TextDecoder.decode(byteArrayOf(), 98) -> R.drawable.t10
                    TextDecoder.decode(byteArrayOf(), 53) -> R.drawable.a5o
                    TextDecoder.decode(byteArrayOf(), 123) -> R.drawable.ptg
                    TextDecoder.decode(byteArrayOf(), 156) -> R.drawable.epf
                    StringDecoder.decode(byteArrayOf(), 61) -> R.drawable.epf
                    StringDecoder.decode(byteArrayOf(), 172) -> R.drawable.t10
                    StringDecoder.decode(byteArrayOf(), 154) -> R.drawable.a5o
                    TextDecoder.decode(byteArrayOf(), 164) -> R.drawable.ptg
                    StringDecoder.decode(byteArrayOf(), 102) -> R.drawable.ah_
                    StringDecoder.decode(byteArrayOf(), 34) -> R.drawable.a5o
                    StringDecoder.decode(byteArrayOf(), 204) -> R.drawable.ptg
                    TextDecoder.decode(byteArrayOf(), 66) -> R.drawable.ah_
                    StringDecoder.decode(byteArrayOf(), 211) -> R.drawable.t10
                    StringDecoder.decode(byteArrayOf(), 131) -> R.drawable.a5o
                    StringDecoder.decode(byteArrayOf(), 20) -> R.drawable.ptg
                    StringDecoder.decode(byteArrayOf(), 43) -> R.drawable.epf
                    else -> R.drawable.epf
                }
                // Glide ties the request to imageView, so a newer load into the same view replaces
                // an earlier pending one.
                com.bumptech.glide.Glide.with(imageView).asDrawable().load(iconRes).into(imageView)
            }
        })
    }

    /**
     * Only acts when an engine exists; isReady is cleared before stop so later code sees the
     * engine as not ready.
     */
    override fun onPause() {
        super.onPause()
        val speech = WeatherTextToSpeech.getInstance()
        val tts = speech.textToSpeech
        if (tts != null) {
            speech.isReady = false
            tts.stop()
        }
    }

    /**
     * Set to false on the first onResume and stays false for the rest of the fragment's life.
     */
    var firstResume = true
    var currentTitle = ""
    override fun onResume() {
        super.onResume()
        if (firstResume) {
            firstResume = false
        }
    }

    var pendingText = ""

    /**
     * Inflated by BaseBindingFragment to create the ReadAloudBinding used as mBinding.
     */
    override fun getLayoutId(): Int {
        return R.layout.k4r
    }
}
