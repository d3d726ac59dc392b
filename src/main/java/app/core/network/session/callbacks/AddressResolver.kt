package app.core.network.session.callbacks

import app.logging.Logger

/** The location lookups' log: [ErrorReportAction] and [LogoutAction] write to it when a lookup chain ends. */
object AddressResolver {
    val tracker: Lazy<Logger.TaggedLogger> = lazy { Logger.getOrCreateLogger("AddressResolver") }
}
