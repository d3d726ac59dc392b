package app.ad

/**
 * The table of config key aliases that [app.ad.config.AliasFieldNamingStrategy] consults after its own:
 * a short key maps to the field's real key.
 */
object AliasResolver {

    private val aliases = HashMap<String, String>()

    /** @return the real key of [key], or null when it has no alias here */
    @JvmStatic
    fun resolve(key: String): String? = synchronized(aliases) { aliases[key] }
}
