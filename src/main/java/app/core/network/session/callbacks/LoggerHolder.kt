package app.core.network.session.callbacks

import app.logging.Logger

/** The log of the location conversions ([SessionMapper]). */
object LoggerHolder {
    val lazyValue: Lazy<Logger.TaggedLogger> = lazy { Logger.getOrCreateLogger("SessionMapper") }
}
