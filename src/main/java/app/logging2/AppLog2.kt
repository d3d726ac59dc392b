package app.logging2

/** Writes lines through a given logger ([AppLogger2]). */
object AppLog2 {

    @JvmStatic
    fun log(logger: app.logging2.AppLogger2, tag: String, message: String) = logger.logInfo(tag, message)

    object AppLogger2 {

        @JvmStatic
        fun log(logger: app.logging2.AppLogger2, tag: String, message: String) = logger.logInfo(tag, message)

        @JvmStatic
        fun logMessage(logger: app.logging2.AppLogger2, tag: String, message: String) = logger.logInfo(tag, message)
    }
}
