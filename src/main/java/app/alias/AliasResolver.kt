package app.alias

/**
 * The table of deep-link aliases: a link path registered here resolves to the route that opens it.
 */
class AliasResolver {

    private val aliases = HashMap<String, String>()

    /** Registers [route] as the target of the link [path]. */
    fun register(path: String, route: String) {
        synchronized(aliases) { aliases[path] = route }
    }

    /** Answers [callback] with the route of [path], or "" when the path has no alias. */
    fun resolveAlias(path: String, query: String?, callback: (String) -> Unit) {
        callback(synchronized(aliases) { aliases[path] } ?: "")
    }

    /** Holds the resolver in use. */
    class Current {
        private val resolver = AliasResolver()

        fun current(): AliasResolver = resolver
    }

    companion object {
        @JvmField
        val currentResult = Current()
    }
}
