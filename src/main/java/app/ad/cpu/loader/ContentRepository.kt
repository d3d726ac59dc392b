package app.ad.cpu.loader

import app.ad.cpu.fetch.Fetcher
import app.ad.cpu.model.BaseAdItem
import app.ad.cpu.model.ClickHandler
import app.ad.cpu.model.ItemInfo
import app.ad.cpu.model.StatusInfo
import app.media.model2.Resource
import app.navigation.SettingsStore
import app.navigation.model.AdCallbackType
import app.navigation.model.ParcelableModel
import app.store2.AppContextHolder
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import java.io.File
import java.lang.ref.WeakReference
import java.net.URL
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

/**
 * The news of the content server at [SettingsStore.baseUrl]: its channels and their pages, read as JSON
 * ([StatusInfo] channels, [ItemInfo] items). What the server gives is written to a cache file, which is read
 * when the server can't be reached.
 */
class ContentRepository(private val cacheDir: File) : Fetcher {

    /** The server, reached on first use. */
    val lazyApi: Lazy<ContentApi> = lazy { ContentApi() }

    private val keptPages = HashMap<String, WeakReference<BaseAdItem>>()

    private val gson = Gson()

    fun cacheFile(fileName: String): File {
        cacheDir.mkdirs()
        return File(cacheDir, fileName)
    }

    override suspend fun listTypes(index: Int): Resource<List<AdCallbackType>> {
        val text = read("channels?list=$index", "channels_$index")
        val channels = parse<List<StatusInfo>>(text, object : TypeToken<List<StatusInfo>>() {})
            ?: return Resource(1, "no channels")
        return Resource(0, "", channels.map { AdCallbackType(it.status, it.statusCode) })
    }

    override suspend fun fetch(id: String, st: Int): Resource<BaseAdItem> =
        fetchByType(id, AdCallbackType(id, ""), st)

    override suspend fun fetchByType(id: String, adCallbackType: AdCallbackType, st: Int): Resource<BaseAdItem> {
        val type = adCallbackType
        val text = read("list?channel=${type.key}&page=$st", "list_${type.key}_$st")
        val items = parse<List<ItemInfo>>(text, object : TypeToken<List<ItemInfo>>() {})
            ?: return Resource(1, "no news")
        val handler = ClickHandler(id)
        handler.adType = type
        handler.adItems = items.map { info ->
            ParcelableModel().also { model ->
                model.title = info.title
                model.url = info.url
                model.tags = info.imageList
                model.summary = info.category
                model.callbackType = type
                model.bundleConsumer = handler.ClickListener(model)
            }
        }
        return Resource(0, "", handler)
    }

    override suspend fun loadItem(adCallbackType: AdCallbackType): BaseAdItem? = synchronized(keptPages) {
        keptPages[adCallbackType.key]?.get()
    }

    override suspend fun saveItem(adItem: BaseAdItem): Boolean {
        val type = adItem.adType ?: return false
        synchronized(keptPages) { keptPages[type.key] = WeakReference(adItem) }
        return true
    }

    /** The server's answer to [path], kept in [cacheName]; the cached one when there is no answer. */
    private suspend fun read(path: String, cacheName: String): String {
        val base = SettingsStore.instance.baseUrl
        val text = if (base.isEmpty()) "" else fetchText(base.trimEnd('/') + "/" + path)
        if (text.isNotEmpty()) {
            writeCache(text, cacheName)
            return text
        }
        return readCache(cacheName).orEmpty()
    }

    private fun <T> parse(text: String, type: TypeToken<T>): T? {
        if (text.isEmpty()) return null
        return try {
            gson.fromJson<T>(text, type.type)
        } catch (e: JsonParseException) {
            null
        }
    }

    /** The content server: gives the body of an address. */
    class ContentApi {
        fun getBody(url: String): Deferred<TextBody> =
            GlobalScope.async(Dispatchers.IO) { TextBody(URL(url).readText()) }
    }

    class TextBody(private val text: String) {
        fun string(): String = text
    }

    companion object {
        private val instanceLazy = lazy { ContentRepository(File(AppContextHolder.context.cacheDir, "news")) }

        @JvmStatic
        fun getInstance(): ContentRepository = instanceLazy.value
    }
}
