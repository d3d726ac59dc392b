package app.cache.data

import java.util.concurrent.Callable

class PutBoolTask(
    val key: String,
    val value: Boolean
) : Callable<Boolean> {
    override fun call() = CacheStore.getBoolean(
        key,
        value
    )
}
