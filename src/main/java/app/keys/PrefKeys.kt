package app.keys

/**
 * Keys of the values the device info list reads.
 */
object PrefKeys {

    /** Key of the count of selected entries. */
    @JvmStatic
    fun selectedKey(): String = "selected_count"

    /** The key bytes of a hidden key, given back as they are (hidden strings are not decoded). */
    @JvmStatic
    fun decodeInPlace(bytes: ByteArray, seed: Int) {
    }
}
