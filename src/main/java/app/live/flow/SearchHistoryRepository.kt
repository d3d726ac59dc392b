/*
 * Saves a query URL into a JSON string list kept through TokenStore, but only when a download of
 * it reports state 3. The list is read once at construction for duplicate checks. addSearchHistory
 * requests the URL's path over HTTPS on the io scheduler and gives a DownloadObserver a local
 * state handler. State 6, also used for non-HTTPS input, only logs.
 */
package app.live.flow

import app.session.TokenStore
import app.logging.Logger
import app.media.api.DownloadObserver
import app.media.api.FileCache
import app.media.api.HttpClientConfigurer
import app.media.api.StreamApi
import app.media.api.StringListTypeCopy
import app.media.api.StringListTypeToken
import app.network.service.ApiServiceFactory
import com.owh.r.StringDecoder as StringCipher
import app.ui.base3.BaseViewModel
import com.google.gson.Gson
import com.owh.r.StringDecoder
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.HttpUrl

/**
 * HTTPS 요청으로 확인된 URL을 이력에 저장하는 뷰모델.
 */
class SearchHistoryRepository : BaseViewModel() {

    val storeLazy: kotlin.Lazy<FileCache> = lazy { FileCache }

    var historyItems: MutableList<String>? = null

    init {
        storeLazy.value
        try {
            val type = StringListTypeCopy().type
            // If reading or parsing throws, historyItems stays null and the duplicate check below
            // is skipped.
            historyItems = Gson().fromJson(TokenStore.getToken(), type)
        } catch (e: Exception) {
            e.printStackTrace()
            historyItems = null
        }
    }

    fun addSearchHistory(query: String) {
        val items = historyItems
        if (items != null) {
            // This compares against the snapshot from init, which is never updated, so a query
            // saved later by the same instance is not found here.
            for (item in items) {
                if (item == query) {
                    Logger.verboseFormat(StringDecoder.decode(byteArrayOf(), 221), StringCipher.decode(byteArrayOf(), 171))
                    return
                }
            }
        }

        val handler: (Int) -> Unit = { state ->
            if (state == 3) {
                Logger.verboseFormat(StringCipher.decode(byteArrayOf(), 14), StringDecoder.decode(byteArrayOf(), 196))
                storeLazy.value
                try {
                    val current = TokenStore.getToken()
                    // An empty stored string starts a one-element list; otherwise the stored list
                    // is parsed and extended, and any exception drops the query.
                    if (current.isEmpty()) {
                        val newHistory: MutableList<String> = ArrayList()
                        newHistory.add(query)
                        TokenStore.saveToken(Gson().toJson(newHistory))
                    } else {
                        val type = StringListTypeToken().type
                        val loaded = Gson().fromJson<MutableList<String>>(current, type)
                        loaded.add(query)
                        TokenStore.saveToken(Gson().toJson(loaded))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (state == 6) {
                Logger.verboseFormat(StringCipher.decode(byteArrayOf(), 72), StringDecoder.decode(byteArrayOf(), 129))
            }
        }

        val parsed = HttpUrl.parse(query)
        if (parsed != null && parsed.isHttps) {
            // The base keeps only scheme and host, so a port in the query is lost, and the encoded
            // path is requested separately.
            val base = parsed.scheme() + StringDecoder.decode(byteArrayOf(), 145) + parsed.host() + "/"
            val svc = ApiServiceFactory.instance.createService(base, StreamApi::class.java, HttpClientConfigurer.INSTANCE)
            // If downloadStream returns null, nothing is subscribed and the handler is never
            // called; otherwise the handler runs on an io thread.
            val single = svc.downloadStream(parsed.encodedPath())
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(Schedulers.io())
            single?.subscribe(DownloadObserver(query, handler))
        } else {
            Logger.verboseFormat(StringDecoder.decode(byteArrayOf(), 29), StringCipher.decode(byteArrayOf(), 21))
            // Input that does not parse as an HTTPS URL gets the state-6 logging and is never
            // saved.
            handler(6)
        }
    }
}
