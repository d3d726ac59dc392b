/*
 * Holds display data for one card: three fixed constructor values, six optional texts that start
 * null, and an enabled flag that setResult sets; toString joins decoded segments with every field.
 */
package app.appinfo.model

import app.core.text.codec.strings.TextDecoder
import com.owh.r.StringDecoder

class CardContent(
    val code: Int,
    val name: String,
    val title: CharSequence
) {

    /**
     * These stay null until assigned, and toString then prints them as null.
     */
    var summary: CharSequence? = null
    var description: CharSequence? = null
    var description2: CharSequence? = null
    var author: CharSequence? = null
    var category: CharSequence? = null
    var label: CharSequence? = null

    var enabled: Boolean = false

    /**
     * Overwrites enabled with the given result and does nothing else.
     */
    fun setResult(result: Boolean) {
        this.enabled = result
    }

    override fun toString(): String {

        // Each field value follows a segment decoded from an empty array and a number, and a
        // closing parenthesis ends the string.
        return StringDecoder.decode(byteArrayOf(), 107) + code +
                StringDecoder.decode(byteArrayOf(), 69) + this.name +
                TextDecoder.decode(byteArrayOf(), 145) + this.title +
                TextDecoder.decode(byteArrayOf(), 119) + this.summary +
                TextDecoder.decode(byteArrayOf(), 6) + this.description +
                StringDecoder.decode(byteArrayOf(), 106) + this.description2 +
                StringDecoder.decode(byteArrayOf(), 144) + author +
                StringDecoder.decode(byteArrayOf(), 56) + this.category +
                TextDecoder.decode(byteArrayOf(), 126) + label +
                StringDecoder.decode(byteArrayOf(), 72) + enabled +
                ')'
    }
}
