/*
 * Singleton zero-argument function that does nothing when it is called.
 */
package app.click.actions

object NoOpAction22 : () -> Unit {
    override fun invoke() {}
}
