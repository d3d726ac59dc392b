package app.fragment.strings

import com.owh.r.StringDecoder

/** Page keys that several registries share (hidden strings). */
object ResourceStrings {
    @JvmField
    val labelText: String = StringDecoder.decode(byteArrayOf(), 0)

    @JvmField
    val labelAlt: String = StringDecoder.decode(byteArrayOf(), 1)
}
