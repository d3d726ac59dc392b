package app.logging2

import com.example.obf.internal.store.base.LazyValue
import app.util.text.StringAppender
import com.owh.r.StringDecoder

/**
 * Logging tree that forwards messages to a lazily created [AppLogger],
 * prefixing every tag with its own [tag].
 */
internal class LogTree : LazyValue<Any>(), AppLogger {
    companion object {
        private val instanceLazy = lazy { LogTree() }

        @JvmStatic
        val instance: LogTree by instanceLazy

        // Runs the string decoder once when the class is loaded.
        init {
            StringDecoder.decode(byteArrayOf(), 168)
        }
    }

    /**
     * Creates the underlying logger instance.
     *
     * @return a new [LogcatPrinter]
     */
    override fun create(): Any = LogcatPrinter()

    /**
     * Prefix placed before every forwarded tag.
     */
    var tag = StringDecoder.decode(byteArrayOf(), 85)

    var initialized = false

    /**
     * Forwards a log message to the underlying logger with the prefixed tag.
     *
     * @param priority log priority level
     * @param tag sub-tag appended to the main tag
     * @param message the log message content
     * @param throwable optional exception to log
     */
    override fun log(
        priority: Int,
        tag: String,
        message: String,
        throwable: Throwable?,
    ) = (get() as AppLogger).log(
        priority,
        StringAppender.appendDecoded(
            byteArrayOf(),
            117,
            StringBuilder().append(this.tag),
            tag
        ),
        message,
        throwable
    )

}
