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

    /** The value, under the name the device info list gives it. */
    var data: T?
        get() = value
        set(data) {
            value = data
        }

    /** The same as [getIfFresh], as the device info list calls it. */
    fun get(): T? = getIfFresh()

    /** @return the value if it was set no longer than [maxAgeMillis] ago, else null */
    fun getIfFresh(): T? {
        val current = value ?: return null
        val age = System.currentTimeMillis() - updatedAt
        return if (age in 0..maxAgeMillis) current else null
    }
}
