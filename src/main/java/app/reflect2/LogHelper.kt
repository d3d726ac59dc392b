package app.reflect2

import app.logging.Logger

object LogHelper {
    @JvmField
    val logger: Logger.TaggedLogger = Logger.getOrCreateLogger(LogHelper::class.java.simpleName)

    @JvmStatic
    fun logInfo(label: String, message: String) {
        logger.logDelegate.logInfo(label, message, null)
    }

    @JvmStatic
    fun logWarning(label: String, message: String) {
        logger.logDelegate.logWarning(label, message, null)
    }
}
