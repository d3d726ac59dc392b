/*
 * Wraps a CacheStore key deletion in a Callable so an executor can run it.
 */
package app.cache.data

import java.util.concurrent.Callable

class DeleteKeyTask(val key: String) : Callable<Any?> {
    override fun call(): Any? = CacheStore.delete(key)
}
