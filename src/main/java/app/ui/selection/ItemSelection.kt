/*
 * Pairs a PoiBrief with a selected flag; two instances are equal only when both the source and the
 * flag match.
 */
package app.ui.selection

import app.geo.model.result.PoiBrief
import com.owh.r.StringDecoder as StringCipher
import com.owh.r.StringDecoder

class ItemSelection(val source: PoiBrief, val selected: Boolean) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ItemSelection) return false

        if (source != other.source) return false
        if (selected != other.selected) return false

        return true
    }

    override fun hashCode(): Int {
        val base = source.hashCode()

        val flag = if (selected) 1 else 0

        // For example, a source hash of 10 gives 311 when selected and 310 when not.
        return base * 31 + (flag)
    }

    override fun toString(): String {
        // Output is a decoded prefix, the source, a decoded separator, the flag, then ")".
        val substring =
            StringBuilder(StringDecoder.decode(byteArrayOf(), 151)).append(source)
                .append(StringCipher.decode(byteArrayOf(), 188))

        return substring.append(selected).append(')').toString()
    }
}
