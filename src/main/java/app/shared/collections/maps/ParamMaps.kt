package app.shared.collections.maps

import androidx.collection.ArrayMap
import com.owh.r.StringDecoder

/** Event parameter maps keyed by hidden names. */
object ParamMaps {

    /** A map holding [value] under the hidden key ([keyBytes], [keyIndex]); callers add more entries. */
    @JvmStatic
    fun create(keyBytes: ByteArray, keyIndex: Int, value: String): MutableMap<String, String> =
        ArrayMap<String, String>().apply { put(StringDecoder.decode(keyBytes, keyIndex), value) }
}
