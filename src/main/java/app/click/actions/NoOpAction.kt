/*
 * Singleton zero-argument function whose invoke returns immediately, with no side effects.
 */
package app.click.actions

object NoOpAction : () -> Unit {
    override fun invoke() {}
}
