package app.alias

/**
 * The pages a deep link of the form /<alias map>/<id> can open; [aliasMap] is the link's second path segment.
 * Only the first two are reachable by deep link.
 */
enum class AliasTarget {
    PAGE,
    TAB;

    val aliasMap: String get() = name.lowercase()
}
