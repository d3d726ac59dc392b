/*
 * A singleton no-op that can be passed wherever a () -> Unit callback is required.
 */
package app.audio.util

object EmptyAction : () -> Unit {
    override fun invoke() {}
}
