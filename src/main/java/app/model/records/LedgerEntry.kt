/*
 * Immutable ledger record of a name, a BigDecimal amount, a timestamp and four text fields. Its
 * toString puts a decoded separator before each field on one StringBuilder, then passes memo and
 * ')' to StringAppender.appendWrapped, whose return value is the result.
 */
package app.model.records

import com.owh.r.StringDecoder as TextDecoder
import app.util.text.StringAppender
import com.owh.r.StringDecoder
import java.math.BigDecimal

/**
 * Data class equality compares amount with BigDecimal.equals, which counts scale, so entries whose
 * amounts are 1.0 and 1.00 are not equal.
 */
data class LedgerEntry(
    val name: String,
    val amount: BigDecimal,
    val timestamp: Long,
    val currency: String,
    val reference: String,
    val description: String,
    val memo: String
) {
    override fun toString(): String {
        return StringAppender.appendWrapped(StringBuilder().append(TextDecoder.decode(byteArrayOf(), 167)).append(name).append(StringDecoder.decode(byteArrayOf(), 64))
            .append(amount).apply {
                append(TextDecoder.decode(byteArrayOf(), 153))
            }.append(timestamp).apply {
                append(StringDecoder.decode(byteArrayOf(), 154))
            }.apply {
                append(currency)
            }.apply {
                append(StringDecoder.decode(byteArrayOf(), 231))
            }.apply {
                append(reference)
            }.apply {
                append(TextDecoder.decode(byteArrayOf(), 216))
            }.apply {
                append(description)
            }.apply {
                append(StringDecoder.decode(byteArrayOf(), 251))
            }, memo, ')')
    }
}
