package app.main.data.remote.network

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

/** Reads the home page's list (a JSON array of [IpInfo]) for an [ItemListRequest]. */
class ItemListClient(private val client: OkHttpClient = OkHttpClient()) {

    fun load(request: ItemListRequest): Flow<ItemState<List<IpInfo>>> = flow {
        val url = request.url
        if (url.isNullOrEmpty()) {
            emit(ItemState.ErrorState<List<IpInfo>>("no address to load the list from", null))
            return@flow
        }
        val outcome: ItemState<List<IpInfo>> = try {
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                val body = response.body()?.string()
                if (!response.isSuccessful || body.isNullOrEmpty()) {
                    ItemState.ErrorState("HTTP " + response.code(), null)
                } else {
                    val items: List<IpInfo> = Gson().fromJson(body, object : TypeToken<List<IpInfo>>() {}.type)
                    ItemState.Success(items)
                }
            }
        } catch (e: Exception) {
            ItemState.ErrorState(e.message, null, e)
        }
        emit(outcome)
    }.flowOn(Dispatchers.IO)

    companion object {
        @JvmStatic
        val instance: ItemListClient by lazy { ItemListClient() }
    }
}
