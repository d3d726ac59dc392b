/*
 * Holds ledger entries in memory, saves them as JSON through KvStore and publishes a filtered,
 * newest-first view through LiveData. loadRecords parses the stored list into records, picks the
 * group whose memo matches the current month number, and puts that group into visibleRecords.
 * addRecord appends to both lists, re-sorts, publishes the visible list and writes the full list
 * back. The grouping and summing helpers use streams on API 24 and up, and an equivalent loop
 * below that.
 */
package app.audio.util

import android.ledger.app.R
import android.os.Build
import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import app.model.records.IndexedLabel
import app.model.records.LedgerEntry
import com.owh.r.StringDecoder as StringCipher
import com.owh.r.StringDecoder
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.stream.Collectors

object RecordRepository {
    /**
     * Built on first access, which happens while the object initializes because iconByName reads
     * it; each item pairs a drawable resource with a label.
     */
    val iconListLazy = lazy {
        arrayListOf(
            IndexedLabel(R.drawable.b5l, StringDecoder.decode(byteArrayOf(), 12)),
            IndexedLabel(R.drawable.ign, StringCipher.decode(byteArrayOf(), 51)),
            IndexedLabel(R.drawable.c6l, StringCipher.decode(byteArrayOf(), 58)),
            IndexedLabel(R.drawable.al4, StringCipher.decode(byteArrayOf(), 32)),
            IndexedLabel(R.drawable.la7, StringDecoder.decode(byteArrayOf(), 83)),
            IndexedLabel(R.drawable.ado, StringCipher.decode(byteArrayOf(), 0)),
            IndexedLabel(R.drawable.qqx, StringDecoder.decode(byteArrayOf(), 145)),
            IndexedLabel(R.drawable.qze, StringDecoder.decode(byteArrayOf(), 132)),
            IndexedLabel(R.drawable.vnd, StringDecoder.decode(byteArrayOf(), 166)),
            IndexedLabel(R.drawable.ch0, StringDecoder.decode(byteArrayOf(), 88)),
            IndexedLabel(R.drawable.duz, StringDecoder.decode(byteArrayOf(), 178)),
            IndexedLabel(R.drawable.nrp, StringCipher.decode(byteArrayOf(), 157)),
            IndexedLabel(R.drawable.cws, StringDecoder.decode(byteArrayOf(), 93)),
            IndexedLabel(R.drawable.xa4, StringDecoder.decode(byteArrayOf(), 201)),
        )
    }
    /**
     * Every entry loaded or added; this full list, not the visible one, is what gets saved.
     */
    val records = ArrayList<LedgerEntry>()
    /**
     * Subset shown to observers, kept sorted newest first by timestamp; recordsLiveData holds this
     * same list instance, so later changes to it also change the published value.
     */
    val visibleRecords = ArrayList<LedgerEntry>()

    val recordsLiveDataLazy = lazy { MutableLiveData<List<LedgerEntry>>() }

    /**
     * Maps each label to its drawable id; if two labels were equal, the later item would overwrite
     * the earlier one.
     */
    val iconByName = HashMap<String, Int>().apply {
        iconListLazy.value.forEach {
            put(it.label, it.index)
        }
    }

    init {
        // Results are unused
        StringDecoder.decode(byteArrayOf(), 52)
        StringCipher.decode(byteArrayOf(), 235)
        StringDecoder.decode(byteArrayOf(), 101)
        StringDecoder.decode(byteArrayOf(), 108)
    }

    /**
     * LiveData setValue must run on the main thread, so loadRecords and addRecord must be called
     * there.
     */
    val recordsLiveData: MutableLiveData<List<LedgerEntry>>
        get() = recordsLiveDataLazy.value

    /**
     * Keys are each entry's currency value; each list keeps input order, and empty input gives an
     * empty map.
     */
    fun groupByMonth(data: List<LedgerEntry>): Map<String, List<LedgerEntry>> {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            data.stream().collect(Collectors.groupingBy(LedgerEntry::currency))
        } else {
            val map =HashMap<String, MutableList<LedgerEntry>>()
            data.forEach {
                var list = map[it.currency]
                if (list == null) {
                    list = ArrayList()
                    list.add(it)
                    map[it.currency] = list
                } else {
                    list.add(it)
                }
            }
            map
        }
    }

    /**
     * Keys are each entry's memo; loadRecords looks up this map with the current month number.
     */
    fun groupByDay(data: List<LedgerEntry>): Map<String, List<LedgerEntry>> {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            data.stream().collect(Collectors.groupingBy(LedgerEntry::memo))
        } else {
            val map =HashMap<String, MutableList<LedgerEntry>>()
            data.forEach {
                var list = map[it.memo]
                if (list == null) {
                    list = ArrayList()
                    list.add(it)
                    map[it.memo] = list
                } else {
                    list.add(it)
                }
            }
            return map
        }
    }

    /**
     * Adds every amount starting from BigDecimal.ZERO, so an empty list yields zero and no
     * precision is lost to floating point.
     */
    fun sumAmounts(data: List<LedgerEntry>): BigDecimal {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            data.stream().map(LedgerEntry::amount).reduce(BigDecimal.ZERO) { acc, value -> acc.add(value) }
        } else {
            var sum = BigDecimal.ZERO
            data.forEach {
                sum = sum.add(it.amount)
            }
            sum
        }
    }

    /**
     * Calendar.MONTH counts from zero, so the +1 turns month index 2 into "3"; values are not
     * zero-padded, which matters because loadRecords matches them exactly against memo strings.
     */
    fun currentDateParts(): Array<String> {
        val calendar = Calendar.getInstance()
        return arrayOf(
            calendar.get(Calendar.YEAR).toString(),
            (calendar.get(Calendar.MONTH) + 1).toString(),
            calendar.get(Calendar.DAY_OF_MONTH).toString()
        )
    }

    fun loadRecords() {
        val json = KvStore.getString(StringCipher.decode(byteArrayOf(), 49))
        // With nothing stored, observers still receive the current visible list, even if it is
        // empty.
        if (json.isNullOrEmpty()) {
            recordsLiveData.value = visibleRecords
        } else {
            val type = object : TypeToken<List<LedgerEntry>>() {}.type
            // Malformed JSON is treated like an empty store: saved becomes null and nothing below
            // runs, leaving both lists and the LiveData unchanged.
            val saved: List<LedgerEntry>? = try {
                JsonHelper.gson.fromJson(json, type)
            } catch (_: Exception) {
                null
            }
            if (!saved.isNullOrEmpty()) {
                this.records.clear()
                this.records.addAll(saved)
                // Index 1 is the month, so in March only entries whose memo is "3" become visible;
                // if none match, visibleRecords keeps its old contents and nothing is posted.
                groupByDay(this.records)[currentDateParts()[1]]?.let {
                    this.visibleRecords.clear()
                    this.visibleRecords.addAll(it)
                    if (this.visibleRecords.size > 1) {
                        this.visibleRecords.sortByDescending(LedgerEntry::timestamp)
                    }
                    recordsLiveData.value = this.visibleRecords
                }
            }
        }
    }

    fun addRecord(record: LedgerEntry) {
        records.add(record)
        // Added to the visible list without the memo match that loadRecords applies.
        visibleRecords.add(record)
        if (visibleRecords.size > 1) {
            visibleRecords.sortByDescending(LedgerEntry::timestamp)
        }
        recordsLiveData.value = visibleRecords
        // Writes the whole records list on every add, so the store matches memory after this call.
        KvStore.putString(
            StringCipher.decode(byteArrayOf(), 112),
            JsonHelper.toJson(records)
        )
    }

    /**
     * Creates a new formatter per call and formats the current time using Locale.CHINA
     * conventions.
     */
    fun formatNow(pattern: String): String = SimpleDateFormat(pattern, Locale.CHINA).format(Date())
}
