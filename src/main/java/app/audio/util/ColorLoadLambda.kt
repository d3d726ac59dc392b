/*
 * Holds one shared property reference that reads a LedgerEntry's amount.
 */
package app.audio.util

import app.model.records.LedgerEntry

object ColorLoadLambda {
    val instance = LedgerEntry::amount
}
