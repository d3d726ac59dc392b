package app.cache.json

/** Where [ListSaver] gets the list that it keeps in the cache store. */
fun interface ListCache {
    fun fetch(): List<*>?
}
