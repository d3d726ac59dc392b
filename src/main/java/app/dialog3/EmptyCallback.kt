/*
 * A singleton no-op that can be passed wherever a () -> Unit is expected.
 */
package app.dialog3

object EmptyCallback : Function0<Unit> {
    override fun invoke() = Unit
}
