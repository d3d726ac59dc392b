package app.logging2

/**
 * Writes messages under [tag]; each call may name a sub-tag and a throwable.
 */
interface LogWriter {
    val tag: String

    fun logInfo(subTag: String?, message: String?, throwable: Throwable?)

    fun logWarning(subTag: String?, message: String?, throwable: Throwable?)

    fun logError(subTag: String?, message: String?, throwable: Throwable?)
}
