package app.countdown

import android.os.CountDownTimer

/** One-shot countdown of [CountdownTimerObserver]: reports each second left and the end to its callbacks. */
class ObserverCountDownTimer(
    private val observer: CountdownTimerObserver,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 1_000L) {

    override fun onTick(millisUntilFinished: Long) {
        observer.onTick((millisUntilFinished / 1_000L).toInt())
    }

    override fun onFinish() {
        observer.timer = null
        observer.onFinish()
    }
}
