/*
 * Collects ItemState emissions for StateViewModel. A success carrying a CityResult is dispatched
 * to the view model. If one entry of its countries map is missing or empty, mapLiveData is filled
 * through configLoader.withConfig and PageValueUpdater. Otherwise the map is posted directly and
 * the result, wrapped in TimedEntry, is stored as JSON in PrefsStore. Errors are only logged, and
 * any other state throws.
 */
package app.search.filter

import app.cache.data.PrefsStore
import app.ipinfo.CityResult
import app.livedata.ItemState
import app.logging.Logger
import app.network.ConfigLoader
import com.owh.r.StringDecoder as StringCipher
import app.timer.model.TimedEntry
import com.google.gson.Gson
import com.owh.r.StringDecoder
import kotlinx.coroutines.flow.FlowCollector

class PageStateCollector(val viewModel: StateViewModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val state = value as ItemState<*>
        if (state.isSuccess()) {
            Logger.verboseFormatPair(
                StringDecoder.decode(byteArrayOf(), 61),
                StringDecoder.decode(byteArrayOf(), 227) + state.data
            )
            // A success whose data is null is logged and otherwise ignored.
            val result = state.data as CityResult?
            if (result != null) {
                viewModel.dispatchItems(result)
                // Both an absent key and an empty string value send the flow to the config loader
                // path.
                if ((result.countries.get(
                        StringCipher.decode(
                            byteArrayOf(),
                            131
                        )
                    ) as CharSequence?).isNullOrEmpty()
                ) {
                    viewModel.configLoader.withConfig(
                        PageValueUpdater(viewModel)
                    )
                } else {
                    // A stored entry is removed before the new JSON is written below.
                    PrefsStore.instance.delete(StringDecoder.decode(byteArrayOf(), 73))
                    viewModel.mapLiveData.postValue(result.countries)
                    val json = Gson().toJson(
                        TimedEntry(
                            result
                        )
                    )
                    Logger.verboseFormatPair(
                        ConfigLoader.TAG,
                        StringCipher.decode(byteArrayOf(), 133) + json
                    )
                    PrefsStore.instance.putString(StringCipher.decode(byteArrayOf(), 30), json)
                }
            }
        } else if (state.isError()) {
            Logger.verboseFormatPair(
                StringDecoder.decode(byteArrayOf(), 88),
                StringCipher.decode(byteArrayOf(), 133) + state.message
            )
        } else {
            // Any state that is neither a success nor an error ends collection with this
            // exception.
            throw RuntimeException(StringCipher.decode(byteArrayOf(), 7) + state)
        }
    }
}
