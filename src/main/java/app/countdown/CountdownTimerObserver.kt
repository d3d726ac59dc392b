/*
 * Ties a one-shot countdown to the owner's lifecycle. The constructor registers the observer. Each
 * resume with isPaused false and a positive durationMillis starts a fresh ObserverCountDownTimer
 * built from this observer and durationMillis. Pause or destroy cancels whichever timer is held.
 * Callers set durationMillis, onTick and onFinish before the owner resumes.
 */
package app.countdown

import android.os.CountDownTimer
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class CountdownTimerObserver(
    val owner: LifecycleOwner
) : DefaultLifecycleObserver {
    var durationMillis: Long = 3_000L
    var onTick: (secondsRemaining: Int) -> Unit = {}
    var onFinish: () -> Unit = {}

    var timer: CountDownTimer? = null

    var isPaused: Boolean = false

    init {
        owner.lifecycle.addObserver(this)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // A zero or negative duration starts no timer.
        if (!isPaused && durationMillis > 0) {
            // 新建一次性 timer
            timer = ObserverCountDownTimer(this, durationMillis).start()
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        timer?.cancel()
        isPaused = false
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        timer?.cancel()
    }
}
