/*
 * Drives a vibration cycle through numbered levels. setLevel assigns through the observable
 * delegate, which copies the level into state, then starts a vibration, pulses, restarts or
 * resets. updateLevel picks the next level from the current state. vibrate starts a countdown of
 * durationMs next to the vibrator, and cancelTimer stops both. reset also runs on pause.
 */
package app.audio.util

import android.content.Context
import android.os.Build
import android.os.CountDownTimer
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.owh.r.StringDecoder
import kotlin.properties.Delegates
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ListViewModel2(activity: Context) : DefaultLifecycleObserver {
    // Every assignment mirrors the new level into [state] and reacts to it
    @JvmField
    val levelDelegate: ReadWriteProperty<Any?, Int> = Delegates.observable(-1) { _, _, level ->
        this.state = level
        // Levels outside 0..3, including the initial -1, only update state.
        when(level) {
            0 -> {
                vibrate()
            }
            1 -> {
                cancelTimer()
                pulseIndex = remainingPulses
                onPulse()
            }
            2 -> {
                // The duration comes from startTime, which reset leaves at 0, so unless startTime
                // was set first the countdown gets 0 ms.
                durationMs = startTime
                cycleCount = 0
                vibrate()
            }
            3 -> {
                // reset writes state = 3 directly rather than through the delegate, so it does not
                // re-enter this block.
                reset(false)
            }
        }
    }

    private var targetLevel by levelDelegate

    fun setLevel(level: Int) {
        targetLevel = level
    }

    var onVibrationStart: () -> Unit = { }
    @JvmField var onLevelChanged: (Int) -> Unit = { }
    @JvmField var onIdle: () -> Unit = { }
    var onFinished: () -> Unit = { }
    var onPulse: () -> Unit = { }

    var durationMs = 20_000L // 20 sec default
    var state: Int = -1
    @JvmField var startTime = 0L
    @JvmField var remainingPulses = 0
    @JvmField var pulseIndex = 0
    @JvmField var cycleCount = 0
    companion object {
        // The level property, as the countdown reads it through [levelDelegate].
        @JvmField
        val propertyRefs: Array<KProperty<Any>> = arrayOf(ListViewModel2::targetLevel)

        const val STATE_IDLE = -1
        const val STATE_LOW = 0
        const val STATE_ON = 1
        const val STATE_HIGH = 2
        const val STATE_REPEAT_SILENCE = 3
    }

    val vibrator = activity
        .getSystemService(StringDecoder.decode(byteArrayOf(), 99)) as Vibrator


    var timer: CountDownTimer? = null

    fun vibrate(
        timings: LongArray = longArrayOf(0, 1000),
        amps: IntArray = intArrayOf(255, 255),
        loop: Int = 0
    ) {
        cancelTimer()
        // cancelTimer has just set timer to null, so every vibrate call starts a fresh countdown.
        if (timer == null) {
            timer = PageCountdownTimer(this, durationMs).start()
        }
        onVibrationStart()
        vibratePattern(timings, amps, loop)
    }

    fun vibratePattern(
        timings: LongArray,
        amps: IntArray,
        loop: Int
    ) {
        // Before API 26 the fixed pattern below plays, and the passed timings and amplitudes have
        // no effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createWaveform(timings, amps, loop))
        }
        else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(longArrayOf(0, 1000), loop)
        }
    }

    /**
     * Example: from state 3 the levels go 0, 1, 2, 1, 2…; any other state leaves the level
     * unchanged.
     */
    fun updateLevel() {
        if(state == STATE_IDLE || state == STATE_REPEAT_SILENCE)
            setLevel(STATE_LOW)
        else if(state == STATE_LOW)
            setLevel(STATE_ON)
        else if(state == STATE_ON)
            setLevel(STATE_HIGH)
        else if(state == STATE_HIGH)
            setLevel(STATE_ON)
    }


    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        // Passing false means pausing also fires onFinished.
        reset(false)
    }

    fun vibrateTap() {
        vibratePattern(longArrayOf(0, 100), intArrayOf(255, 255), -1)
    }

    /**
     * No level callbacks fire here, and the next updateLevel call restarts at level 0.
     */
    fun reset(isImmediate: Boolean) {
        state = STATE_REPEAT_SILENCE
        durationMs = 20_000L // 20 sec default
        startTime = 0L
        remainingPulses = 0
        pulseIndex = 0
        cycleCount = 0
        cancelTimer()
        if (!isImmediate)
            onFinished()

    }

    fun cancelTimer() {
        // Works with no countdown running, because timer is null-checked.
        vibrator.cancel()
        timer?.cancel()
        timer = null
    }
}
