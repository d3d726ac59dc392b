/*
 * Wraps a JSON string as the single value of a one-entry map keyed by a decoded string.
 */
package app.config8

import androidx.collection.arrayMapOf

object ParamMaps {
    // Decoded once when the object is initialised; the results are not kept.
    init {
        com.owh.r.StringDecoder.decode(byteArrayOf(),  2)
        app.common.util.text.codec.TextDecoder.decode(byteArrayOf(),  71)
        com.owh.r.StringDecoder.decode(byteArrayOf(),  182)
        com.owh.r.StringDecoder.decode(byteArrayOf(),  106)
        com.owh.r.StringDecoder.decode(byteArrayOf(),  61)
        com.owh.r.StringDecoder.decode(byteArrayOf(),  43)
        com.owh.r.StringDecoder.decode(byteArrayOf(),  93)
    }

    /**
     * Builds a new ArrayMap on each call, so every caller gets its own map.
     */
    @JvmStatic
    fun wrapAsMap(json: String): Map<String, String> = arrayMapOf(
            app.common.util.text.codec.TextDecoder.decode(byteArrayOf(),  176) to json
    )
}
