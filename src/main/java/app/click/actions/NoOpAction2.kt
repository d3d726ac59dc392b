/*
 * Zero-argument function object whose invocation has no effect and returns nothing.
 */
package app.click.actions

object NoOpAction2 : () -> Unit {
    override fun invoke() {}
}
