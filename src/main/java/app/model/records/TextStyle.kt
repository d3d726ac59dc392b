/*
 * Internal record of a level, title, subtitle and Float scale; toString puts a decoded label
 * before each field, in declaration order, and ends with ')'.
 */
package app.model.records

import com.owh.r.StringDecoder

internal data class TextStyle(
    val level: Int, val title: String, val subtitle: String, val scale: Float
) {
    override fun toString(): String = StringDecoder.decode(byteArrayOf(), 203) + level + StringDecoder.decode(byteArrayOf(), 234) + title + StringDecoder.decode(byteArrayOf(), 213) + subtitle + StringDecoder.decode(byteArrayOf(), 189) + scale + ")"
}
