/*
 * Sends analytics events with device details added. Each call builds a device-info map, logs the
 * event name and map on the EVENT log channel, then passes both to AnalyticsManager with the
 * application context. report merges the caller's parameters into the device fields, while send
 * uses the device fields alone.
 */
package app.tracking

import app.analytics.AnalyticsManager
import com.example.obf.internal.store.cache.headers.EventSender
import app.device.info.DeviceInfoCollector
import app.core.platform.logging.config.channels.LogChannel
import app.core.platform.logging.output.log
import app.store2.AppContextHolder
import com.owh.r.StringDecoder as StringCipher
import ad.core.text.helper.TextBuilders as StringUtils
import com.owh.r.StringDecoder

class EventTracker : EventSender {

    companion object {
        init {
            // Decodes a string once at class load; the result is unused
            StringCipher.decode(byteArrayOf(), 28)
        }
    }

    /**
     * 跟踪事件数据上报
     * @param eventName String 事件名称
     * @param map Map<String, String> 事件参数
     */
    override fun report(eventName: String, map: Map<String, String>) {
        val deviceInfoMap: java.util.HashMap<String, String> =
            DeviceInfoCollector.buildDeviceInfo(false)
        // The caller's entries are added after the device fields, so a caller key with the same
        // name as a device field replaces that field.
        if (!map.isEmpty()) {
            deviceInfoMap.putAll(map)
        }

        // Logging runs before dispatch, so the entry is written even if event() then throws.
        LogChannel.EVENT.log(
            StringCipher.decode(byteArrayOf(), 192),
            StringUtils.newBuilder(eventName).append(StringDecoder.decode(byteArrayOf(), 24)).append(deviceInfoMap).toString()
        )
        AnalyticsManager.getInstance().event(AppContextHolder.context, eventName, deviceInfoMap)
    }

    /**
     * 跟踪事件数据上报
     * @param s String 事件名称
     */
    override fun send(s: String) {
        val deviceInfoMap: java.util.HashMap<String, String> =
            DeviceInfoCollector.buildDeviceInfo(false)
        LogChannel.EVENT.log(
            StringDecoder.decode(byteArrayOf(), 22),
            StringUtils.newBuilder(s).append(StringCipher.decode(byteArrayOf(), 100)).append(deviceInfoMap).toString()
        )
        // The same map that was logged is the one handed to the analytics call.
        AnalyticsManager.getInstance().event(AppContextHolder.context, s, deviceInfoMap)
    }
}
