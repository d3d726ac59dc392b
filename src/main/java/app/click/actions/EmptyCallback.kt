/*
 * A stateless zero-argument function object that does nothing when invoked.
 */
package app.click.actions

object EmptyCallback : () -> Unit {
    override fun invoke() {}
}
