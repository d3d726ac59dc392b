/*
 * Turns a LedgerEntry String property into a java.util.function.Function by casting each argument
 * to LedgerEntry and reading it.
 */
package app.audio.util

import app.model.records.LedgerEntry
import java.util.function.Function
import kotlin.reflect.KProperty1

class ItemValueMapper(val property: KProperty1<LedgerEntry, String>) : Function<Any, String> {
    override fun apply(t: Any): String {
        // Arguments that are not LedgerEntry throw ClassCastException.
        return property(t as LedgerEntry)
    }
}
