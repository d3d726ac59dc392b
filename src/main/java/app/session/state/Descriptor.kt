/*
 * Models a name, type and value triple as a data class whose text form joins decoded strings
 * around name and type, then passes value to StringAppender.closeWithString with ')'.
 */
package app.session.state

import com.owh.r.StringDecoder as TextDecoder
import app.common.text.format.StringAppender

data class Descriptor(val name: String, val type: String, val value: String) {
    override fun toString(): String =
        StringAppender.closeWithString(
            StringBuilder()
                .append(TextDecoder.decode(byteArrayOf(), 31))
                .append(name)
                .append(TextDecoder.decode(byteArrayOf(), 236))
                .append(type)
                .append(TextDecoder.decode(byteArrayOf(), 233)),
            value, ')'
        )
}
