/*
 * Holds an ordered table of five decoded label keys with decoded default values, and an empty
 * per-key cache that subclasses fill. Each construction stores the new instance in a volatile
 * companion field that current() reads.
 */
package app.ad.config

import app.util.crypt.StringCipher
import com.owh.r.StringDecoder

abstract class AbstractLabelMap {
    val defaults = linkedMapOf(
        StringCipher.decrypt(ByteArray(0), 227) to StringDecoder.decode(ByteArray(0), 94),
        StringCipher.decrypt(ByteArray(0), 19) to StringDecoder.decode(ByteArray(0), 1),
        StringDecoder.decode(ByteArray(0), 190) to StringCipher.decrypt(ByteArray(0), 180),
        StringCipher.decrypt(ByteArray(0), 85) to StringDecoder.decode(ByteArray(0), 39),
        StringDecoder.decode(ByteArray(0), 63) to StringCipher.decrypt(ByteArray(0), 161)
    )
    val keys = defaults.keys.toList()
    val cache = HashMap<String, String>()

    /** The label keys, as the device info list counts them. */
    val items: List<String> get() = keys

    init {
        // Runs before any subclass init block, so current() can return an instance whose cache is
        // still empty.
        latest = this
    }

    companion object {
        @Volatile
        private var latest: AbstractLabelMap? = null

        @JvmStatic
        fun getInstance(): Companion = this

        /** The label map made last; null while none was made. */
        fun current(): AbstractLabelMap? = latest
    }
}
