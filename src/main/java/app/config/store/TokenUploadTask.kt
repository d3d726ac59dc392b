/*
 * Queries the attribution API with a manifest meta-data value and device identifiers, returning
 * the response, or null on any exception. Before the call, identifiers are chosen from the device
 * ID, OAID and app key. For two specific result values, an event is forwarded and the response is
 * stored as JSON in mmkv.
 */
package app.config.store

import app.binding.generated.AppInitializer
import app.binding.generated.EventForwarder
import app.attribution.api.AttributionPrefs
import app.attribution.api.RetrofitProvider
import app.network.api.model.SpreadResponse
import app.device.id.DeviceId
import com.owh.r.StringDecoder as StringCodec
import app.ui.base.ApplicationHolder
import app.pkginfo.MetaDataCache
import com.owh.r.StringDecoder
import retrofit2.HttpException

// 读取元数据 -> 发起接口调用 -> 上报事件 -> 写入MMKV
internal suspend fun ConfigStore.executeTokenUpload(): SpreadResponse? {
    try {
        val metaData = MetaDataCache.getMetaData(ApplicationHolder.component.getApplication(), StringDecoder.decode(byteArrayOf(), 186), "")
        var deviceId = DeviceId.fetchDeviceId()
        val oaid = AppInitializer.oaid
        var appKey = AppInitializer.getAppKey()
        // 设备ID为空时回退到OAID
        val reportId: String
        // With an empty device ID, the OAID replaces it and the app key becomes the report ID.
        if (deviceId.isEmpty()) {
            deviceId = oaid
            reportId = appKey
        } else {
            reportId = deviceId
        }
        // A non-empty OAID makes the possibly substituted device ID the key sent in place of the
        // app key.
        if (oaid.isNotEmpty()) {
            appKey = deviceId
        }
        val apiService = RetrofitProvider.getApiService()
        val entity = apiService.queryAttribution(metaData, StringDecoder.decode(byteArrayOf(), 142), appKey.uppercase(), reportId.uppercase(), oaid.takeIf { it.isNotEmpty() }?.uppercase())

        val result = entity.info?.result
        if (result == StringDecoder.decode(byteArrayOf(), 199) || result == StringCodec.decode(byteArrayOf(), 125)) {
            EventForwarder.sendEvent(StringDecoder.decode(byteArrayOf(), 1), mapOf(StringDecoder.decode(byteArrayOf(), 69) to if (entity.info?.result == StringCodec.decode(byteArrayOf(), 184)) StringDecoder.decode(byteArrayOf(), 165) else StringDecoder.decode(byteArrayOf(), 134)))
            mmkv.putString(StringCodec.decode(byteArrayOf(), 34), gson.toJson(entity))
        }
        return entity
    } catch (e: Exception) {
        // Only HTTP errors mark the install as attributed; other exceptions fall through to return
        // null.
        if (e is HttpException) {
            e.code()
            AttributionPrefs.markAttributed()
        }
    }
    return null
}
