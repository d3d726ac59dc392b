/*
 * Runs a CacheStore string write as a Callable and returns the stored text, or an empty string.
 */
package app.cache.data

import java.util.concurrent.Callable

class PutStringTask(
    val key: String,
    val value: String
) : Callable<String> {
    override fun call() = CacheStore.putString(
        key,
        value
    ).text.orEmpty()
}
