/*
 * Wraps a LedgerEntry string property as a java.util.function.Function whose apply reads that
 * property from the entry.
 */
package app.audio.util

import app.model.records.LedgerEntry

import java.util.function.Function

import kotlin.reflect.KProperty1

class PropertyFunction(val property: KProperty1<LedgerEntry, String>):
    Function<LedgerEntry, String> {
    override fun apply(t: LedgerEntry): String {
        return property(t)
    }
}
