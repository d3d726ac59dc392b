package app.dialog3

/**
 * Builds the records that the privacy dialogs list, one per key.
 */
object DialogItemFactory {

    /** The record named by [key]: the key is its title; it has no code, body or footer of its own. */
    @JvmStatic
    fun createItem(key: String): CacheRecord = CacheRecord(0, key, "", "")
}
