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
    val items = MutableLiveData<List<Any>>()
    val countries = MutableLiveData<Map<String, String>>()
    val record = MutableLiveData<EpidemicRecord>()

    suspend fun collectState() {
        val flow = repository.fetchState(RefreshRequest(null))
        flow.collect(StateCollector(this))
    }

    // Collects all records, plus the records and regions whose names contain the marker strings.
    fun dispatchItems(result: CityResult) {
        val regions = result.regions
        if (!regions.isNullOrEmpty()) {
            val callback = RecordsCallback(this)
            val all = ArrayList<Any>()
            val matched = ArrayList<Any>()
            for (region in regions) {
                for (entry in region.records) {
                    all.add(entry)
                    if (entry.name.contains(StringDecoder.decode(byteArrayOf(), 97)) ||
                        entry.name.contains(StringDecoder.decode(byteArrayOf(), 8))
                    ) {
                        matched.add(entry)
                    }
                }
                if (region.name.contains(StringCipher.decode(byteArrayOf(), 63)) ||
                    region.name.contains(StringCipher.decode(byteArrayOf(), 222))
                ) {
                    matched.add(region)
                }
            }
            callback.invoke(all, matched)
        }
    }
}
