/*
 * Loads a Baidu CPU ad feed by suspending a coroutine until a ContinuationAdListener resumes it.
 * The listener is wrapped in the IxdaRoFeed's CpuListener and handed to NativeCPUManager. The
 * request combines a stored or newly generated user id, the list scene, optional keywords, the
 * landing-page font size and a sub channel id. The method sets a 10-second timeout and calls
 * loadAd. It never resumes the continuation itself, so it returns whatever the listener resumes
 * with.
 */
package app.ad.cpu.loader

import androidx.appcompat.widget.fontscale.FontScaleManager
import app.ad.cpu.loader.ContinuationConsumer as ContinuationAdListener
import app.ad.cpu.model.IxdaRoFeed
import app.code.dispatch.CodeDispatcher
import com.owh.r.StringDecoder as EncodedStrings
import app.base.kit.core.storage.local.Prefs.getString
import app.base.kit.core.storage.local.Prefs.putString as setString
import app.navigation.SettingsStore
import app.navigation.model.AdCallbackType
import app.store2.AppContextHolder
import com.baidu.mobads.sdk.api.CPUAdRequest
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.NativeCPUManager
import com.owh.r.StringDecoder
import java.util.Objects
import java.util.UUID
import kotlin.coroutines.suspendCoroutine

/**
 * CPU广告加载器
 */
object IxdaRoLoader {
    
    private val TAG = StringDecoder.decode(byteArrayOf(), 230)
    
    /**
     * Either type can be passed as adType; its value is parsed with toIntOrNull to become loadAd's
     * second argument.
     */
    val primaryType = AdCallbackType(
        key = EncodedStrings.decode(byteArrayOf(), 115),
        value = EncodedStrings.decode(byteArrayOf(), 68)
    )
    val secondaryType = AdCallbackType(
        key = EncodedStrings.decode(byteArrayOf(), 164),
        value = StringDecoder.decode(byteArrayOf(), 28)
    )
    
    /**
     * 加载CPU广告
     * 
     * @param placementId 传给 loadAd 的第一个参数
     * @param appSid App SID
     * @param adType 设置到 Feed 的广告类型，其 typeId 转为整数后作为 loadAd 的第二个参数，无法解析时使用 1022
     * @param listScene 列表使用场景
     * @param keyWords 关键词，为空时不设置
     * @return continuation 恢复时的结果
     */
    suspend fun loadIxdaRo(
        placementId: Int,
        appSid: String,
        adType: AdCallbackType,
        listScene: Int,
        keyWords: String?
    ): Any? = suspendCoroutine { continuation ->
        
        // 创建CPU广告Feed
        val ixdaRoFeed = IxdaRoFeed(StringDecoder.decode(byteArrayOf(49), 184)).apply {
            // The feed keeps the same adType that picks the loadAd type id: a value of "1001"
            // sends 1001, and a non-numeric value sends 1022.
            this.adType = adType
        }
        
        // 创建回调，广告结果通过 continuation 返回
        val combinedAdListener = ContinuationAdListener<Any?>(
            continuation
        )
        
        // 创建CPU广告管理器
        val nativeCPUManager = NativeCPUManager(
            AppContextHolder.context,
            appSid,
            ixdaRoFeed.CpuListener(combinedAdListener)
        )
        
        // 设置请求参数
        val requestParams = CPUAdRequest.Builder().apply {
            setDownloadAppConfirmPolicy(
                1
            )
            // An empty stored id triggers a new one: a random UUID with a decoded substring
            // removed, cut to its first 16 characters.
            setCustomUserId(
                getString(EncodedStrings.decode(byteArrayOf(), 149), "").ifEmpty {
                    // 如果没有用户ID，生成一个默认的
                    val defaultUserId = UUID.randomUUID().toString().replace(EncodedStrings.decode(byteArrayOf(), 40), "").substring(0, 16)
                    // The generated id is written to preferences before being returned as the
                    // custom user id.
                    setString(StringDecoder.decode(byteArrayOf(), 115),defaultUserId)
                    defaultUserId
                }
            )
            // 设置列表使用场景
            setListScene(listScene)
            // 设置关键词
            if (!keyWords.isNullOrEmpty()) {
                setKeyWords(keyWords)
            }
            // The extra is added on every request, whatever the arguments.
            addExtra(StringDecoder.decode(byteArrayOf(), 235), EncodedStrings.decode(byteArrayOf(), 151))
            // 根据用户配置的字体大小级别设置落地页字体
            Objects.requireNonNull(SettingsStore.AdConfigHolder.get())
            val fontLevel = FontScaleManager.instance.fontLevel
            // Level 2 maps to EXTRA_LARGE and 1 to LARGE; 0 and any other value, including
            // negatives or 3, fall back to REGULAR.
            val cpuFontSize = when (fontLevel) {
                2 -> CpuLpFontSize.EXTRA_LARGE
                1 -> CpuLpFontSize.LARGE
                0 -> CpuLpFontSize.REGULAR
                else -> CpuLpFontSize.REGULAR
            }
            setLpFontSize(cpuFontSize)
                // The sub channel id comes from a CodeDispatcher lookup on each call, so it is not
                // cached here.
                setSubChannelId(CodeDispatcher.findCodeId(""))
        }.build()
        
        // 设置请求参数
        nativeCPUManager.setRequestParameter(requestParams)
        
        // 设置请求超时时间
        nativeCPUManager.setRequestTimeoutMillis(
            10000
        )
        
        // 加载广告
        nativeCPUManager.loadAd(
            placementId,
            adType.value.toIntOrNull()
                ?: 1022,
            true
        )
    }
}
