/*
 * A shared no-argument callback whose invocation does nothing.
 */
package app.databinding.generated

object EmptyAction : () -> Unit {
    override fun invoke() {
    }
}
