package app.util.maps

import com.owh.r.StringDecoder

/** Builds the parameter maps of reports: one entry, its key a hidden string. */
object MapFactory {
    @JvmStatic
    fun newMap(bytes: ByteArray, index: Int, value: String): MutableMap<String, String> =
        HashMap<String, String>().apply { put(StringDecoder.decode(bytes, index), value) }
}
