/*
 * Runs a suspend block, printing and swallowing any Throwable it throws.
 */
package app.store2

suspend inline fun <T> safeLaunchBlock(
    crossinline block: suspend () -> T,
) {
    try {
        block()
    } catch (throwable: Throwable) {
        throwable.printStackTrace()
    }
}
