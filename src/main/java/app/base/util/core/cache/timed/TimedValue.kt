package app.base.util.core.cache.timed

/**
 * A value that counts as fresh for [maxAgeMillis] after [updatedAt].
 */
class TimedValue<T>(val maxAgeMillis: Long) {

    @Volatile
    var value: T? = null

    /** Time of the last update, in milliseconds since the epoch. */
    @Volatile
    var updatedAt: Long = 0L

    /** @return the value if it was set no longer than [maxAgeMillis] ago, else null */
    fun getIfFresh(): T? {
        val current = value ?: return null
        val age = System.currentTimeMillis() - updatedAt
        return if (age in 0..maxAgeMillis) current else null
    }
}
