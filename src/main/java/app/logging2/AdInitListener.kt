package app.logging2

import android.util.Log
import app.util.text.StringUtils

/**
 * [LogWriter] that writes to [android.util.Log] under the given tag.
 */
class AdInitListener(tag: String?) : LogWriter {

    override val tag: String = tag ?: ""

    override fun logInfo(subTag: String?, message: String?, throwable: Throwable?) =
        write(Log.INFO, subTag, message, throwable)

    override fun logWarning(subTag: String?, message: String?, throwable: Throwable?) =
        write(Log.WARN, subTag, message, throwable)

    override fun logError(subTag: String?, message: String?, throwable: Throwable?) =
        write(Log.ERROR, subTag, message, throwable)

    private fun write(priority: Int, subTag: String?, message: String?, throwable: Throwable?) {
        val text = StringUtils.StringAppender.join(subTag, ',', message)
        Log.println(priority, tag, if (throwable == null) text else text + '\n' + Log.getStackTraceString(throwable))
    }
}
