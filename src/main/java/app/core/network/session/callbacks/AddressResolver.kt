package app.core.network.session.callbacks

import app.location.lookup.model.RegeoResult
import app.logging.Logger

/** The location lookups' log: [ErrorReportAction] and [LogoutAction] write to it when a lookup chain ends. */
object AddressResolver {
    val tracker: Lazy<Logger.TaggedLogger> = lazy { Logger.getOrCreateLogger("AddressResolver") }

    /**
     * The area code to keep with an address named [name] that a reverse lookup ([result]) found: the lookup's
     * code, else (no code, or the code is the name itself) its township, else its city's name.
     */
    fun resolveAdCode(name: String, result: RegeoResult): String {
        val component = result.addressComponent
        val code: String? = component.adcode
        if (code != null && code.isNotEmpty() && code != name) return code
        val township = component.township as? String
        val resolved = if (township != null && township != code) township else component.cityName
        tracker.value.logDebug("$name -> $resolved")
        return resolved
    }
}
