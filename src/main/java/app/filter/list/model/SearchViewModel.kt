/*
 * Holds LiveData for pages, results and the area list that CollectFlowJob posts into. Searches and
 * place-pick records run on the IO dispatcher inside viewModelScope, so they stop when the view
 * model is cleared. Both go through the LocationRepository singleton, and a failed pick record is
 * logged as a warning rather than thrown. setLoading writes a boolean flag to the Rx cache and
 * logs when that write succeeds.
 */
package app.filter.list.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.owh.r.StringDecoder
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui.base3.BaseViewModel
import app.cache.data.CacheStore
import app.logging.Logger
import app.flow.collect.LocationRepository
import app.flow.collect.search
import app.flow.collect.searchRepository
import app.geo.model.result.AreaInfo
import app.geo.model.result.PoiBrief
import app.ui.selection.ItemSelection
import com.owh.r.StringDecoder as TextDecoder

class SearchViewModel : BaseViewModel() {
  val pages = MutableLiveData<List<ItemSelection>>()

  val results = MutableLiveData<List<PoiBrief>>()

  val errors = MutableLiveData<List<AreaInfo>>()

  /** The search results ([errors]), as the search page names them. */
  val error get() = errors

  /**
   * The getter reads LocationRepository.instance on every access, so each call uses whatever
   * instance it holds at that moment.
   */
  val repository: LocationRepository
    get() = LocationRepository.instance

  fun search(query: String) {
    viewModelScope.launch(Dispatchers.IO) {
      repository.searchRepository.search(query)
    }
  }

  /** Records the pick of the place named [name] with the area service. */
  fun onAddressSelected(name: String) {
    viewModelScope.launch(Dispatchers.IO) {
      // runCatching keeps the failure inside this coroutine, and only its message reaches the log.
      runCatching { repository.service.recordCityClick(name) }
        .onFailure { Logger.logWarning(it.message) }
    }
  }

  fun setLoading(on: Boolean) {
    val request = CacheStore.rxCache().putBooleanSingle(StringDecoder.decode(byteArrayOf(), 216), on)
    request.subscribeBy(
      onSuccess = { Logger.logWarning(StringDecoder.decode(byteArrayOf(), 110)) }
    )
  }

  companion object {
    const val INITIAL_PAGE = 0

    init {
      TextDecoder.decode(byteArrayOf(), 226)
    }
  }
}
