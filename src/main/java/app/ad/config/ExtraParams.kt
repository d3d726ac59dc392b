/*
 * Holds three strings and a list of entry strings, and lazily derives from them an index of
 * key/value pairs and a cached signature. Each public method first calls buildIndex, which fills
 * keyList and indexMap from entries and assembles signature from primary, secondary, trimmed
 * tertiary and the entries. Equality and hashing rest only on that signature, and toSignatureMap
 * exposes it. The derived fields are transient, so they are rebuilt on first use after
 * deserialization.
 */
package app.ad.config

import androidx.collection.arrayMapOf
import app.util.strings.StringUtils
import com.owh.r.StringDecoder
import java.io.Serializable
import kotlin.jvm.Transient

class ExtraParams(
    @JvmField val primary: String,
    @JvmField val secondary: String,
    @JvmField val entries: List<String>,
    @JvmField val tertiary: String,
) : Serializable {
    /**
     * Holds keys in entry order, one per entry, including empty and duplicate keys, so the
     * positions used by getValueAt line up with entries.
     */
    @Transient
    @JvmField
    var keyList: MutableList<String> = ArrayList()

    @Transient
    @JvmField
    var indexMap: Map<String, KeyValue> = emptyMap()

    @Transient
    @JvmField
    var signature: String = ""

    class KeyValue(@JvmField val key: String, @JvmField val value: String) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is KeyValue) return false
            if (key != other.key) return false
            if (value != other.value) return false
            return true
        }

        /**
         * Computes 31 * hash(key) + hash(value), which covers the same two fields that equals
         * compares.
         */
        override fun hashCode(): Int {
            val keyHash = key.hashCode() * 31
            return value.hashCode() + keyHash
        }

        override fun toString(): String {
            return StringUtils.appendAndBuild(
                StringBuilder()
                    .append(StringDecoder.decode(byteArrayOf(), 233)).append(key)
                    .append(StringDecoder.decode(byteArrayOf(), 36)),
                value,
                ')'
            )
        }
    }

    /**
     * Both sides are indexed first, because a fresh or deserialized instance has an empty
     * signature until buildIndex runs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ExtraParams
        this.buildIndex()
        other.buildIndex()
        return this.signature == other.signature
    }

    override fun hashCode(): Int {
        this.buildIndex()
        return this.signature.hashCode() * 31
    }

    // index is 1-based; an unknown position or an empty key gives "".
    fun getValueAt(index: Int): String {
        this.buildIndex()
        val keyStr = keyList.getOrNull(index - 1).orEmpty()
        this.buildIndex()
        return if (keyStr.isNotEmpty()) indexMap[keyStr]?.value.orEmpty() else ""
    }

    // Fills keyList and indexMap from entries and builds the cached signature.
    // The transient fields may be null after deserialization, hence the null checks.
    fun buildIndex() {
        // Rebuilds only while indexMap is empty, and with no entries it is never filled, so
        // keyList is left as it was.
        if (entries.isNotEmpty() && indexMap.isNullOrEmpty()) {
            val map = HashMap<String, KeyValue>()
            keyList = ArrayList()
            for (item in entries) {
                if (!item.isNullOrEmpty()) {
                    val list = item.split(
                        *emptyArray<String>(),
                        ignoreCase = false,
                        limit = 0
                    )
                    var kv = when {
                        list.isEmpty() -> KeyValue("", "")
                        list.size == 1 -> KeyValue(list[0], "")
                        list.size > 1 -> KeyValue(list[0], list[1])
                        else -> KeyValue("", "")
                    }
                    // A later entry with the same key replaces the earlier one in the map while
                    // keyList keeps both, so getValueAt at the earlier position returns the later
                    // value.
                    map[kv.key] = kv
                    keyList.add(kv.key)
                } else {
                    // Null or empty items are stored under the empty key, for which getValueAt
                    // returns an empty string.
                    var kv = KeyValue("", "")
                    map[kv.key] = kv
                    keyList.add(kv.key)
                }
            }
            indexMap = map
        }

        // The finished signature always contains "/", so it is non-empty and this block runs once
        // per instance.
        if (signature.isNullOrEmpty()) {
            var t = tertiary.trim().let {
                if (it.isEmpty()) {
                    ""
                } else {
                    it
                }
            }
            signature = entries.joinToString(StringDecoder.decode(byteArrayOf(), 31)) { it }
            var joinStr = arrayOf(primary, secondary, t)
                .joinToString(StringDecoder.decode(byteArrayOf(), 253)) { it }
            // The result is primary, secondary and trimmed tertiary joined by one separator, then
            // "/", then the entries joined by another separator.
            signature = joinStr + "/" + signature
        }
    }

    fun toSignatureMap(): Map<String, String> {
        this.buildIndex()
        return arrayMapOf(
            StringDecoder.decode(byteArrayOf(), 194) to signature
        )
    }
}
