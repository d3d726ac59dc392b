package app.audio.util

import app.model.records.LedgerEntry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.math.BigDecimal

/**
 * The ledger's record store keeps the records as JSON in the key-value store and shows the records of
 * the current month, newest first.
 */
@RunWith(RobolectricTestRunner::class)
class RecordRepositoryTest {

    private fun entry(name: String, amount: String, time: Long, month: String) =
        LedgerEntry(name, BigDecimal(amount), time, "2026", "ref-$name", "desc", month)

    @Test
    fun storedRecordsOfThisMonthComeBackNewestFirst() {
        val month = RecordRepository.currentDateParts()[1]
        val older = entry("Lunch", "12.50", 1000L, month)
        val newer = entry("Taxi", "30.00", 2000L, month)
        val lastMonth = entry("Rent", "900", 3000L, "month-before")
        RecordRepository.addRecord(older)
        RecordRepository.addRecord(lastMonth)
        RecordRepository.addRecord(newer)

        // A new start: the lists are read back from the store.
        RecordRepository.records.clear()
        RecordRepository.visibleRecords.clear()
        RecordRepository.loadRecords()

        assertEquals(3, RecordRepository.records.size)
        assertEquals(listOf(newer, older), RecordRepository.recordsLiveData.value)
        assertEquals(BigDecimal("42.50"), RecordRepository.sumAmounts(RecordRepository.visibleRecords))
    }
}
