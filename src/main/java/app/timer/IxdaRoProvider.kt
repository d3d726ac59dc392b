/*
 * Pauses the owner, posting true to active only if it was not already paused, then cancels and
 * reschedules delayTimer.
 */
package app.timer

class IxdaRoProvider(private val owner: TimerViewModel) : () -> Unit {
    override fun invoke() {
        owner.apply {
            if (!paused) {
                active.postValue(true)
            }
            paused = true
            delayTimer?.cancel()
            delayTimer = TimerViewModel.scheduleTimer(this)
        }
    }
}
