package app.cache.viewmodel

import androidx.lifecycle.MutableLiveData
import app.audio.util.RecordRepository
import app.model.records.ScaledRatio
import java.math.BigDecimal

/**
 * Model of the ledger home page ([app.home.list.HomeFragment]): the load state of the records
 * ([loadingState]: 0 while loading, 1 once loaded), the month's total, and the share of each
 * keyword in that total ([listState]).
 */
class HomeViewModel : CacheViewModel() {

    val loadingState = MutableLiveData<Int?>()

    val listState = MutableLiveData<ArrayList<Any>>()

    val total = MutableLiveData<Double>()

    val enabled2 = MutableLiveData<Boolean>()

    fun setEnabled2(enabled: Boolean) {
        enabled2.value = enabled
    }

    /** Whether the page's panel is shown; its dismiss button hides it. */
    val visible = MutableLiveData<Boolean>()

    fun setVisible(shown: Boolean) {
        visible.value = shown
    }

    /** Set when the user asks for the records to be read again. */
    var refreshing = false

    /** Back to the state before any load: no total, no shares, not refreshing. */
    fun reset() {
        refreshing = false
        total.value = 0.0
        listState.value = ArrayList()
    }

    fun setTotal(value: Double) {
        total.value = value
    }

    fun setLoading(loading: Boolean) {
        loadingState.value = if (loading) 0 else 1
    }

    /** Reads the saved records again. */
    fun load() {
        setLoading(true)
        RecordRepository.loadRecords()
        setLoading(false)
    }

    /** Shares of the current records' amounts per keyword, against [total]. */
    override fun onLoaded() {
        val sum = total.value ?: 0.0
        val shares = ArrayList<Any>()
        if (sum != 0.0) {
            RecordRepository.visibleRecords.groupBy { it.name }.forEach { (name, entries) ->
                val amount = entries.fold(BigDecimal.ZERO) { acc, entry -> acc.add(entry.amount) }
                shares.add(ScaledRatio(name, amount.toDouble() / sum))
            }
        }
        listState.value = shares
    }
}
