package app.network

import app.ipinfo.ApiResponse
import app.ipinfo.CityResult
import app.ipinfo.IpInfo
import app.livedata.ItemState
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * The loads of the region summary screen (app.search.filter.StateViewModel): each reads one [ApiResponse] and
 * gives a flow of one [ItemState]: its data, or the error (no address, HTTP failure, a failed response).
 */
object Repository {

    private val client by lazy { OkHttpClient() }

    fun fetchState(request: RefreshRequest): Flow<ItemState<CityResult>> = load(request.url, CityResult::class.java)

    fun fetch(request: ConfigFetchCoroutine): Flow<ItemState<IpInfo>> = load(request.url, IpInfo::class.java)

    private fun <T> load(url: String?, type: Class<T>): Flow<ItemState<T>> = flow {
        if (url.isNullOrEmpty()) {
            emit(ItemState.ErrorState<T>("no address to load from", null))
            return@flow
        }
        val outcome: ItemState<T> = try {
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                val body = response.body()?.string()
                if (!response.isSuccessful || body.isNullOrEmpty()) {
                    ItemState.ErrorState("HTTP " + response.code(), null)
                } else {
                    val parsed: ApiResponse<T>? =
                        Gson().fromJson(body, TypeToken.getParameterized(ApiResponse::class.java, type).type)
                    val data = parsed?.data
                    if (parsed != null && parsed.isSuccess && data != null) ItemState.Success(data)
                    else ItemState.ErrorState(parsed?.toString(), null)
                }
            }
        } catch (e: Exception) {
            ItemState.ErrorState(e.message, null, e)
        }
        emit(outcome)
    }.flowOn(Dispatchers.IO)
}
