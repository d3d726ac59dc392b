/*
 * Action that, when invoked, restarts TimerManager's initial start countdown.
 */
package app.ui.timer

object ClearListenersAction : Function0<Unit> {
    override fun invoke() {
        TimerManager.initialStartCountdownTimer()
    }
}
