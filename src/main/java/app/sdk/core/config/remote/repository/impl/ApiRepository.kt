/*
 * Fetches and holds the SDK's remote configuration and reports on it, with each suspend call moved
 * to Dispatchers.IO and returning an ApiResponse. Data comes in by two routes. Retrofit calls on
 * the lazily built ConfigApi carry a signature from SignBuilder. Raw GETs go through HttpFetcher
 * to a URL built from AppInitializer's secret, and their body is decoded by PayloadDecoder and
 * then parsed by the shared Gson. Network failures are caught and turned into a response with code
 * -1 instead of being thrown. The save and load methods, and fetchDsrCounter, do no I/O and return
 * fixed values.
 */
package app.sdk.core.config.remote.repository.impl

import android.net.ParseException
import androidx.collection.arrayMapOf
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.owh.r.StringDecoder
import java.net.ConnectException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okio.ByteString
import org.json.JSONException
import retrofit2.HttpException
import app.base.common.codec.PayloadDecoder
import app.store2.AppContextHolder
import com.example.obf.internal.store.cache.headers.ReportSender as RemoteLog
import app.logging.Logger
import app.device.info.provider.DeviceInfoProvider
import app.net.http.client.fetch.HttpFetcher
import app.binding.generated.AppInitializer
import app.storage.scan.EventReporter
import app.sdk.core.config.FeatureSwitch
import app.binding.generated.DebugSettings
import app.config8.AdConfig
import app.sdk.core.config.entity.ConfigRequestException
import app.config8.ConfigStateException
import app.sdk.core.config.entity.EventParams
import app.config8.KeyValueBundle
import app.cache.data.KvRow
import app.config8.RankConfig
import app.config8.RankDelay
import app.network2.ConfigApi
import app.network2.SignBuilder
import app.sync.model.ApiResponse
import app.sdk.core.config.remote.model.ConfigItem
import app.network.coroutine.CoroutineConfigApi
import app.sdk.core.config.track.KeyedTasks
import app.sdk.core.config.track.LogCategory
import app.cache.data.CacheStore
import com.owh.r.StringDecoder as StringCodec

/**
 * Each method is self-contained: none reads state another writes, so they can be called in any
 * order.
 */
class ApiRepository : CoroutineConfigApi {

    /**
     * Created on first use and then shared by every Retrofit-backed call in this instance.
     */
    private val api: ConfigApi by lazy { ConfigApi.create() }
    /**
     * Only the two HttpFetcher paths use this, to parse the decoded payload text.
     */
    private val gson: Gson by lazy { Gson() }

    companion object {
        /**
         * Read once, when the companion object is first initialized, so AppInitializer.instance
         * must be ready by then.
         */
        @JvmField
        val TAG: String = AppInitializer.instance.getLogTag()

        /**
         * Runs once, at companion initialization; the decoded results are not kept.
         */
        init {
            StringDecoder.decode(byteArrayOf(), 102)
            StringDecoder.decode(byteArrayOf(), 252)
            StringCodec.decode(byteArrayOf(), 230)
            StringDecoder.decode(byteArrayOf(), 36)
            StringDecoder.decode(byteArrayOf(), 152)
        }
    }

    /**
     * No request is made; the result is whatever ApiResponse's no-argument constructor yields.
     */
    override suspend fun getAppConfig(): ApiResponse<KeyValueBundle> = withContext(Dispatchers.IO) {
        ApiResponse<KeyValueBundle>()
    }

    override suspend fun getAppVersions(): ApiResponse<AdConfig> = withContext(Dispatchers.IO) {
        // The signature is computed over an empty parameter list, so it depends only on
        // SignBuilder's own inputs.
        val sign = SignBuilder.sign(arrayListOf<Pair<String, String>>())

        try {
            api.getAppVersions(sign).await()
        } catch (e: Exception) {
            // A null exception message becomes the text "null" through Kotlin's toString on a
            // nullable.
            ApiResponse<AdConfig>(-1, e.message.toString())
        }
    }

    override suspend fun getDsrCounter(): ApiResponse<RankConfig> = withContext(Dispatchers.IO) {
        val params = SignBuilder.baseParams()
        // The pair is built but not added to the parameters
        StringDecoder.decode(byteArrayOf(), 28) to AppInitializer.instance.deviceIdReflective

        // Only the base parameters are signed, so the signature covers nothing beyond them.
        val sign = SignBuilder.sign(params)

        try {
            val response = api.getDsrCounter(sign).await()
            response
        } catch (e: Exception) {
            ApiResponse<RankConfig>(-1, e.message.toString())
        }
    }

    override suspend fun getActiveStatus(): ApiResponse<KeyValueBundle> = withContext(Dispatchers.IO) {
        val url = AppInitializer.instance.getSecret() + StringDecoder.decode(byteArrayOf(), 162)

        // The full URL is the secret from AppInitializer followed by a fixed suffix.
        val result = HttpFetcher.get(AppContextHolder.context, url, StringCodec.decode(byteArrayOf(), 161))
        val body = result.data as String?

        if (body.isNullOrEmpty()) {
            // A null or empty body skips decoding and passes back the fetcher's own message with
            // code -1.
            return@withContext ApiResponse<KeyValueBundle>(-1, result.message)
        }
        try {
            val strConfig = PayloadDecoder.decode(body)
            // The anonymous TypeToken subclass keeps the generic argument that erasure would drop,
            // so Gson can build ApiResponse of KeyValueBundle.
            val type = object : TypeToken<ApiResponse<KeyValueBundle>>() {}.type
            gson.fromJson<ApiResponse<KeyValueBundle>>(strConfig, type)
        } catch (e: Exception) {
            e.printStackTrace()
            // Any decode or parse failure ends up here and yields a fixed message with code -1.
            ApiResponse<KeyValueBundle>(-1, StringDecoder.decode(byteArrayOf(), 34))
        }
    }

    override fun getLastSyncTime(): Long {
        // The time comes from the cached entry's updatedAt, or 0L when the cache has no such
        // entry.
        val tAdvert = CacheStore.instance.getEntry(StringDecoder.decode(byteArrayOf(), 152))
        val lastTime = if (tAdvert != null) {
            tAdvert.updatedAt
        } else 0L
        return lastTime
    }

    override suspend fun getActiveFlag(): ApiResponse<KeyValueBundle> = withContext(Dispatchers.IO) {
        val params = SignBuilder.baseParams()
        // The pair is built but not added to the parameters
        StringCodec.decode(byteArrayOf(), 171) to DeviceInfoProvider.get().deviceId

        val sign = SignBuilder.sign(params)

        return@withContext try {
            val response = api.getActive(sign).await()
            response
        } catch (e: Exception) {
            ApiResponse<KeyValueBundle>(-1, e.message.toString())
        }
    }

    override suspend fun getConfigList(): ApiResponse<List<ConfigItem>> = withContext(Dispatchers.IO) {
        // The base parameters are passed straight to sign with nothing added.
        val sign = SignBuilder.sign(SignBuilder.baseParams())

        try {
            api.getConfigList(sign).await()
        } catch (e: Exception) {
            ApiResponse<List<ConfigItem>>(-1, e.message.toString())
        }
    }

    override suspend fun uploadEvents(events: List<ConfigStateException>): ApiResponse<Any> = withContext(Dispatchers.IO) {
        // The events argument is ignored and no upload happens.
        ApiResponse<Any>()
    }

    /**
     * This and the three save methods below it always return true without storing their argument.
     */
    override suspend fun saveResult(config: ApiResponse<KeyValueBundle>): Boolean = withContext(Dispatchers.IO) {
        true
    }

    override suspend fun saveAppVersions(versions: ApiResponse<AdConfig>): Boolean = withContext(Dispatchers.IO) {
        true
    }

    override suspend fun saveDsrCounter(counter: ApiResponse<RankConfig>): Boolean = withContext(Dispatchers.IO) {
        true
    }

    override suspend fun saveLastResult(result: ApiResponse<KvRow>): Boolean = withContext(Dispatchers.IO) {
        true
    }

    /**
     * This and the two load methods below it return default-constructed responses without reading
     * any cache.
     */
    override suspend fun loadDsrCounter(): ApiResponse<RankConfig> = withContext(Dispatchers.IO) {
        ApiResponse<RankConfig>()
    }

    override suspend fun loadAppVersions(): ApiResponse<AdConfig> = withContext(Dispatchers.IO) {
        ApiResponse<AdConfig>()
    }

    override suspend fun loadAppConfigs(): ApiResponse<KvRow> = withContext(Dispatchers.IO) {
        ApiResponse<KvRow>()
    }

    override suspend fun fetchRemoteAppConfigs(): ApiResponse<KvRow> = withContext(Dispatchers.IO) {
        val url = AppInitializer.instance.getSecret() + StringCodec.decode(byteArrayOf(), 71)

        val result = HttpFetcher.get(AppContextHolder.context, url, StringDecoder.decode(byteArrayOf(), 229))
        val category = LogCategory.CONFIG
        // The whole fetcher result is logged before its body is inspected.
        Logger.log(category, StringCodec.decode(byteArrayOf(), 211), StringDecoder.decode(byteArrayOf(), 209) + result)
        val body = result.data as String?

        if (body.isNullOrEmpty()) {
            return@withContext ApiResponse<KvRow>(-1, result.message)
        }
        try {
            val strConfig = PayloadDecoder.decode(body)
            // The decoded text is logged before parsing, so it appears even when Gson then fails.
            Logger.log(category, StringDecoder.decode(byteArrayOf(), 90), StringCodec.decode(byteArrayOf(), 11) + strConfig)
            val type = object : TypeToken<ApiResponse<KvRow>>() {}.type
            gson.fromJson<ApiResponse<KvRow>>(strConfig, type)
        } catch (e: Exception) {
            e.printStackTrace()
            ApiResponse<KvRow>(-1, StringCodec.decode(byteArrayOf(), 214))
        }
    }

    /**
     * Not wrapped in withContext, because it only builds objects in memory.
     */
    override suspend fun fetchDsrCounter(): ApiResponse<RankConfig> {
        // Fixed delay ranks, no request is made
        val delayRank = RankConfig().apply {
            val rankList = mutableListOf<RankDelay>()
            rankList.add(RankDelay(StringDecoder.decode(byteArrayOf(), 134), StringCodec.decode(byteArrayOf(), 230)))
            val rankValue = TimeUnit.HOURS
            // The values are seconds, written as strings: 1, 12, 24 and 48 hours give 3600, 43200,
            // 86400 and 172800.
            rankList.add(RankDelay(StringCodec.decode(byteArrayOf(), 91), rankValue.toSeconds(1).toString()))
            rankList.add(RankDelay(StringCodec.decode(byteArrayOf(), 66), rankValue.toSeconds(12).toString()))
            rankList.add(RankDelay(StringCodec.decode(byteArrayOf(), 114), rankValue.toSeconds(24).toString()))
            rankList.add(RankDelay(StringDecoder.decode(byteArrayOf(), 199), rankValue.toSeconds(48).toString()))
            this.delayRank = rankList
        }
        val response = ApiResponse<RankConfig>()
        // Set explicitly, because a default-constructed response would not carry this code.
        response.code = 200
        response.message = StringDecoder.decode(byteArrayOf(), 11)
        response.data = delayRank
        return response
    }

    override suspend fun fetchAppConfigs(): ApiResponse<KvRow> = withContext(Dispatchers.IO) {
        val params = SignBuilder.baseParams()
        // The pair is built but not added to the parameters
        StringDecoder.decode(byteArrayOf(), 184) to
            if (DebugSettings.isEnabled()) StringCodec.decode(byteArrayOf(), 101)
            else StringCodec.decode(byteArrayOf(), 240)
        // The switch is read here but its pair is added only after signing, so it is not part of
        // the md5 input.
        val switchOn = FeatureSwitch.isOn()

        // Signature: md5 of the sorted query joined with the app key
        params.sortWith(SignBuilder.paramComparator)
        // Sorting first makes the joined string, and so the hash, independent of insertion order;
        // the separator and appKey are appended after the sorted parameters.
        val signSource = StringBuilder(SignBuilder.join(params))
            .append(StringDecoder.decode(byteArrayOf(), 68))
            .append(AppInitializer.config.appKey).toString()
        // okio hashes the UTF-8 bytes and gives 16 bytes, which hex turns into 32 hex characters.
        val sign = ByteString.encodeUtf8(signSource).md5().hex()
        params.add(StringDecoder.decode(byteArrayOf(), 87) to sign)
        params.add(
            StringDecoder.decode(byteArrayOf(), 134) to
                if (switchOn) StringCodec.decode(byteArrayOf(), 228) else StringDecoder.decode(byteArrayOf(), 31)
        )
        // The whole parameter list, now including the sign and switch pairs, is joined and sent as
        // a single URL-safe Base64 query.
        val query = ByteString.encodeUtf8(SignBuilder.join(params)).base64Url()

        try {
            val logMessage = StringCodec.decode(byteArrayOf(), 186)
            // This goes out before the request, whatever the outcome.
            RemoteLog.getInstance().send(logMessage)
            val response = api.getAppConfigs(query).await()
            // A response with no data is still returned; it only triggers reporting. The event
            // depends on whether isSuccess holds.
            if (response.data == null) {
                if (response.isSuccess()) {
                    EventReporter.report(
                        StringCodec.decode(byteArrayOf(), 217),
                        EventParams.of(StringDecoder.decode(byteArrayOf(), 213))
                    )
                } else {
                    EventReporter.report(
                        StringCodec.decode(byteArrayOf(), 245),
                        EventParams.of(StringDecoder.decode(byteArrayOf(), 134))
                    )
                }
                // Only codes 408 and 412 start a keyed task, each under its own key; any other
                // code falls through.
                when (response.code) {
                    408 -> KeyedTasks.run(StringDecoder.decode(byteArrayOf(), 235)) { }
                    412 -> KeyedTasks.run(StringCodec.decode(byteArrayOf(), 128)) { }
                }
            }
            response
        } catch (e: Exception) {
            // In-place XOR decoding of the event name
            val bytes = byteArrayOf()
            // Walking from the end down to index 1 means each byte is XORed with a neighbour that
            // has not yet been changed. For example, 0x10, 0x30 becomes 0x10, 0x20, and the first
            // byte is then XORed with 217, giving 0xC9.
            for (index in bytes.size - 1 downTo 1) {
                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 217).toByte()
            val eventName = String(bytes, Charsets.UTF_8)

            // The first matching type wins and else catches the rest; only the HttpException
            // branch carries a runtime value, the HTTP status code.
            val errorParams = when (e) {
                is HttpException -> arrayMapOf(
                    StringCodec.decode(byteArrayOf(), 208) to e.code().toString()
                )
                is JsonParseException -> arrayMapOf(
                    StringCodec.decode(byteArrayOf(), 75) to StringCodec.decode(byteArrayOf(), 19)
                )
                is JSONException -> arrayMapOf(
                    StringDecoder.decode(byteArrayOf(), 32) to StringDecoder.decode(byteArrayOf(), 53)
                )
                is ParseException -> arrayMapOf(
                    StringCodec.decode(byteArrayOf(), 232) to StringCodec.decode(byteArrayOf(), 120)
                )
                is ConnectException -> arrayMapOf(
                    StringCodec.decode(byteArrayOf(), 161) to StringDecoder.decode(byteArrayOf(), 144)
                )
                is UnknownHostException -> arrayMapOf(
                    StringCodec.decode(byteArrayOf(), 133) to StringDecoder.decode(byteArrayOf(), 217)
                )
                is ConfigRequestException -> arrayMapOf(
                    StringCodec.decode(byteArrayOf(), 76) to StringDecoder.decode(byteArrayOf(), 144) + 0
                )
                else -> arrayMapOf(
                    StringCodec.decode(byteArrayOf(), 9) to StringDecoder.decode(byteArrayOf(), 8)
                )
            }
            // The error event is reported first, then the failure is returned as code -1 with the
            // exception message.
            EventReporter.report(eventName, errorParams)
            ApiResponse<KvRow>(-1, e.message.toString())
        }
    }
}
