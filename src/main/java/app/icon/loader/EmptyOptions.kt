/*
 * Holds a string, an optional class and a second string as mutable properties, and gives them
 * value semantics: equals and hashCode compare all three, and toString builds its text from them
 * through StringAppender helpers.
 */
package app.icon.loader

import app.util.text.StringAppender
import com.owh.r.StringDecoder as TextDecoder

class EmptyOptions {
    var any = ""

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as EmptyOptions

        if (any != other.any) return false
        if (clazz != other.clazz) return false
        if (dataSourceKeys != other.dataSourceKeys) return false

        return true
    }

    override fun hashCode(): Int {
        var result = any.hashCode()
        // A null clazz adds 0, so two instances with no class set and equal strings hash alike, as
        // equals also requires.
        result = 31 * result + (clazz?.hashCode() ?: 0)
        result = 31 * result + dataSourceKeys.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
        StringAppender.appendPrefixed(byteArrayOf(), 134, builder, any)
        builder.append(TextDecoder.decode(byteArrayOf(), 62))
        builder.append(clazz)
        StringAppender.appendLabeledValue(byteArrayOf(), 49, builder, dataSourceKeys)
        return StringAppender.finishWith(byteArrayOf(65, 104), 139, builder)
    }

    var clazz: Class<*>? = null
    var dataSourceKeys = ""


}
