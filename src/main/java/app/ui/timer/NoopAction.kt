/*
 * A no-argument action that does nothing when invoked.
 */
package app.ui.timer

object NoopAction : Function0<Unit> {
    override fun invoke() {
    }
}
