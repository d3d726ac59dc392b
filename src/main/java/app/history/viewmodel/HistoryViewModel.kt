/*
 * Keeps view state for keyword results. fetchPages reads a cached list and may replace it with
 * data from the hot-words service, returning only the keywords as items. Results posted to
 * pageSource reach observers of pages as one item. openResults records the query, sends an event,
 * then shows a WebFragment carrying the text.
 */
package app.history.viewmodel

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import app.cache.data.CacheStore
import app.ui.base.BaseActivity2
import app.core.base.BaseViewModel
import app.livedata.ItemState
import app.livedata.ResultLiveData
import app.core.common.base.util.logging.LogFactory
import app.model.search.ApiServiceHolder
import app.model.search.SearchItem
import com.example.obf.internal.store.cache.headers.ReportSender
import app.util.text.StringAppender
import com.owh.r.StringDecoder as TextDecoder
import com.telvinix.fragmenthost.FragmentHostActivity
import com.owh.r.StringDecoder
import common.json.util.GsonHolder
import java.util.concurrent.TimeUnit
import kotlin.math.absoluteValue
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx3.awaitFirst

class HistoryViewModel : BaseViewModel() {
    val pageSource = ResultLiveData<List<ItemModel>>()
    /**
     * Only the first item of a successful, non-empty result is exposed. An empty outcome gives
     * EmptyOutcome, and a null or any other result gives ErrorState with a blank ItemModel.
     */
    val pages: LiveData<ItemState<ItemModel>> = Transformations.map(pageSource) {
        when {
            it == null -> ItemState.ErrorState("", ItemModel())
            it.isSuccess() && !it.data.isNullOrEmpty() -> ItemState.Success(it.data!!.first())
            it.isEmpty() -> ItemState.EmptyOutcome(ItemModel())
            else -> ItemState.ErrorState("", ItemModel())
        }
    }

    val query = MutableLiveData<CharSequence>()

    fun openResults(text:String, host:BaseActivity2){
        query.value = text
        // query is set before this check, so observers see the text even when the host is null and
        // nothing is reported or shown.
        val activity = host as FragmentHostActivity?
        if (activity != null) {
            // An empty text is swapped for a decoded fallback only in the event parameters; the
            // bundle below still carries the raw text.
            val q = text.takeIf{it.isNotEmpty()} ?: StringDecoder.decode(byteArrayOf(), 221)
            val params = StringAppender.newParams(byteArrayOf(), 47, q).apply {
                put(StringDecoder.decode(byteArrayOf(), 151), q)
            }
            StringAppender.sendEvent(ReportSender, StringDecoder.decode(byteArrayOf(), 247), params)
            val bundle = Bundle()
            bundle.putString(TextDecoder.decode(byteArrayOf(), 8), text)
            val fragment: Fragment = WebFragment()
            fragment.arguments = bundle
            activity.replaceFragment(fragment)
        }
    }

    // Reads the cached list and refreshes it from the server once the entry is older than an hour.
    suspend fun fetchPages(): List<ItemModel> {
        val cacheKey = StringDecoder.decode(byteArrayOf(), 29)
        val row = withContext(CacheStore.cacheScope.context) {
            CacheStore.getEntry(cacheKey)
        }
        val (headValue, shouldUpdate) = row?.let {
            // The absolute difference also refreshes entries stamped over an hour in the future;
            // an entry written 61 minutes ago gives 3,660,000 ms, above the 3,600,000 ms limit.
            val shouldUpdate = (System.currentTimeMillis() - it.updatedAt).absoluteValue > TimeUnit.HOURS.toMillis(1)
            GsonHolder.fromJsonList(it.text, SearchItem::class.java) to shouldUpdate
        } ?: (null to true)
        val value =
         when{
             shouldUpdate ->{
                 val type = ""
                 val songs: List<SearchItem> = run fetch@{
                     val remote = try {
                         ApiServiceHolder.serviceLazy.fetchHotWords().awaitFirst().result?.topwords
                     }catch (e:Exception){
                         getLogger().delegate.logError(type, String.format(StringDecoder.decode(byteArrayOf(), 147)), e)
                         // A failed request is logged and treated as empty, so the cached list is
                         // used instead.
                         return@fetch emptyList()
                     }
                     when{
                         remote.isNullOrEmpty() ->{
                             getLogger().delegate.log(type,StringDecoder.decode(byteArrayOf(), 19), null)
                             emptyList()
                         }else ->{
                         // The save runs in viewModelScope and is not awaited, so the fresh list
                         // returns before the cache write ends.
                         viewModelScope.async {
                             CacheUtils.saveSongs(cacheKey, remote)
                         }
                         remote
                     }
                     }
                 }
                 // An empty remote result keeps the stale cached list.
                 if (songs.isEmpty()) headValue else songs
             }
             else ->headValue
         }
        // With neither cached nor remote data the result is an empty list.
        return value?.map { ItemModel(it.keyword) }?: emptyList()
    }

    fun getLogger(): LogFactory.Logger = LogFactory.create(StringDecoder.decode(byteArrayOf(), 137))
}
