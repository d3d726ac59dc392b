/*
 * Stores a string through CacheStore from a coroutine and returns the row's text, or an empty
 * string when it is null.
 */
package app.cache.data

suspend fun putStringSuspend(
    key: String,
    value: String
): String = CacheStore.putString(
    key,
    value
).text.orEmpty()
