/*
 * Builds a Kotlin property reference on LedgerEntry by hand, with its name and signature strings
 * taken from StringDecoder.
 */
package app.audio.util

import app.model.records.LedgerEntry
import com.owh.r.StringDecoder
import kotlin.jvm.internal.PropertyReference1Impl

// Property reference reading LedgerEntry.description
object ItemPriceProperty : PropertyReference1Impl(
    LedgerEntry::class.java,
    StringDecoder.decode(byteArrayOf(), 136),
    StringDecoder.decode(byteArrayOf(), 116),
    0
) {

    /**
     * A receiver that is not a LedgerEntry, null included, fails the cast and throws.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as LedgerEntry).description
    }
}
