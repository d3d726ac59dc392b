/*
 * Casts to Number and takes its Int, discarding the result.
 */
package app.device.coroutine

/**
 * No-op Int action.
 */
object NoOpIntAction : (Any) -> Unit {

    override fun invoke(value: Any) {
        (value as Number).toInt()
    }
}
