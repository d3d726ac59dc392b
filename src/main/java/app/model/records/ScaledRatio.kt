/*
 * Internal key and ratio pair whose toString joins decoded labels with the key and the ratio, then
 * closes with ')'.
 */
package app.model.records

import com.owh.r.StringDecoder as TextDecoder
import com.owh.r.StringDecoder

internal data class ScaledRatio(val key: String, val ratio: Double) {
    override fun toString(): String = StringDecoder.decode(byteArrayOf(), 75) + key + TextDecoder.decode(byteArrayOf(), 136) + ratio + ")"
}
