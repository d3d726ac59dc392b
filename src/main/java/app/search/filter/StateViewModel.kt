/*
 * Holds live data for list items, map entries and the state record, and offers two entry points
 * for the refresh flow. collectState streams the repository state into a page state collector
 * bound to this view model. dispatchItems flattens a cached CityResult into lists and hands them
 * to a page list updater. The repository and config loader are resolved lazily on first use.
 */
package app.search.filter

import androidx.lifecycle.MutableLiveData
import app.ipinfo.CityResult
import app.ipinfo.EpidemicRecord
import app.network.ConfigLoader
import app.network.RefreshRequest
import app.network.Repository
import app.ui.base3.BaseViewModel
import com.owh.r.StringDecoder as StringCipher
import com.owh.r.StringDecoder

class StateViewModel : BaseViewModel() {
    val tag = StringCipher.decode(byteArrayOf(), 122)
    private val repository by lazy { Repository }
    val configLoader by lazy { ConfigLoader }
    val itemsLiveData = MutableLiveData<List<Any>>()
    val mapLiveData = MutableLiveData<Map<String, String>>()
    val stateLiveData = MutableLiveData<EpidemicRecord>()

    suspend fun collectState() {
        // The request is built with a null argument, and the call suspends until the flow
        // completes, passing each emission to the collector.
        val flow = repository.fetchState(RefreshRequest(null))
        flow.collect(PageStateCollector(this))
    }

    // Collects all records, plus the records and regions whose names contain the marker strings.
    fun dispatchItems(result: CityResult) {
        val regions = result.cities
        // A null or empty region list invokes no callback and leaves every live data value
        // untouched.
        if (!regions.isNullOrEmpty()) {
            val callback = PageListUpdater(this)
            val all = ArrayList<Any>()
            val matched = ArrayList<Any>()
            for (region in regions) {
                for (entry in region.cities) {
                    all.add(entry)
                    // An entry whose name has either marker is added to matched once, even when
                    // both markers appear.
                    if (entry.city.contains(StringDecoder.decode(byteArrayOf(), 97)) ||
                        entry.city.contains(StringDecoder.decode(byteArrayOf(), 8))
                    ) {
                        matched.add(entry)
                    }
                }
                // Each region is checked after its own entries, so a matching region comes after
                // its matching entries in matched.
                if (region.province.contains(StringCipher.decode(byteArrayOf(), 63)) ||
                    region.province.contains(StringCipher.decode(byteArrayOf(), 222))
                ) {
                    matched.add(region)
                }
            }
            // The callback is invoked once, after every region has been scanned, and matched may
            // be empty.
            callback.invoke(all, matched)
        }
    }
}
