/*
 * Runs a CacheStore boolean write as a Callable and reports the row's nonzero intValue as true.
 */
package app.cache.data

import java.util.concurrent.Callable

class PutBoolTask(
    val key: String,
    val value: Boolean
) : Callable<Boolean> {
    override fun call() = CacheStore.putBoolean(
        key,
        value
    ).intValue != 0
}
