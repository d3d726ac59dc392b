package app.ad

import app.logging.Logger

/**
 * The table of config key aliases that [app.ad.config.AliasFieldNamingStrategy] consults after its own:
 * a short key maps to the field's real key.
 */
object AliasResolver {

    @JvmField
    val aliases = HashMap<String, String>()

    @JvmField
    val logger: Logger.TaggedLogger = Logger.getOrCreateLogger(AliasResolver::class.java.simpleName)

    @JvmStatic
    fun getInstance(): AliasResolver = this

    /** @return the real key of [key], or null when it has no alias here */
    @JvmStatic
    fun resolve(key: String): String? = synchronized(aliases) { aliases[key] }
}
