package app.ui.timer

object SecondsTimeoutAction : Function1<Long, Unit> {
    override fun invoke(p1: Long) {
        TimerManager.notifyTick(p1 / 1000)
    }
}
