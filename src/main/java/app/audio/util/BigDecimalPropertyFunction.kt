/*
 * Wraps a BigDecimal-typed property of LedgerEntry as a java.util.function.Function that reads
 * that property from each entry.
 */
package app.audio.util

import app.model.records.LedgerEntry
import java.math.BigDecimal
import java.util.function.Function
import kotlin.reflect.KProperty1

class BigDecimalPropertyFunction(
    val property: KProperty1<LedgerEntry, BigDecimal>
) : Function<LedgerEntry, BigDecimal> {
    override fun apply(entry: LedgerEntry): BigDecimal = property(entry)
}
