/*
 * A Long-taking action that ignores its argument and does nothing.
 */
package app.ui.timer

object NoopLongAction : Function1<Long, Unit> {
    override fun invoke(p1: Long) {
    }
}
