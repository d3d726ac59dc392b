/*
 * Converts milliseconds to whole seconds by integer division (2999 gives 2) and passes them to
 * TimerManager.notifyTick.
 */
package app.ui.timer

object SecondsTimeoutAction : Function1<Long, Unit> {
    override fun invoke(p1: Long) {
        TimerManager.notifyTick(TimerManager.INSTANCE, p1 / 1000)
    }
}
