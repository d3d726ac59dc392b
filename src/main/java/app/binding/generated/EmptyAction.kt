/*
 * A shared zero-argument function that does nothing when invoked.
 */
package app.binding.generated

object EmptyAction : () -> Unit {
        override fun invoke() {
            // no-op
        }
    }
