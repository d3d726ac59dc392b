/*
 * Another Long-taking action with an empty body, so calls have no effect.
 */
package app.ui.timer

object RegistryTouchAction : Function1<Long, Unit> {
    override fun invoke(p1: Long) {
    }
}
