/*
 * Loads content-feed ad items through the Baidu mobads NativeCPUManager and keeps the latest item
 * for each ad type so it can be reused. fetch and fetchByType read the current configuration from
 * SettingsStore, build a CPUAdRequest and suspend until the feed listener resumes the coroutine
 * with a Resource. saveItem stores an item as a weak reference keyed by its type key, and loadItem
 * reads it back. Both do this only while SettingsStore reports the feature enabled. listTypes
 * returns fixed lists of ad types chosen by a policy number.
 */
package app.core.feature.ad.source.cpu.loader

import androidx.appcompat.widget.fontscale.FontScaleManager
import app.core.binding4.store2.AppContextHolder
import app.base.kit.core.storage.local.Prefs as LogUtil
import app.navigation.SettingsStore
import app.navigation.model.AdCallbackType
import app.core.base.data.config.tag.LogModule
import app.core.base.data.log.log
import app.media.model2.Resource
import app.code.dispatch.CodeDispatcher
import app.ad.cpu.model.BaseAdItem
import app.ad.cpu.model.IxdaRoFeed
import app.ad.cpu.fetch.Fetcher
import app.util.text.StringAppender as DecodedBuilder
import com.owh.r.StringDecoder as TextDecoder
import com.baidu.mobads.sdk.api.CPUAdRequest
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.MobadsPermissionSettings
import com.baidu.mobads.sdk.api.NativeCPUManager
import com.owh.r.StringDecoder
import java.lang.ref.WeakReference
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.suspendCoroutine

class IxdaRoProvider : Fetcher {

    /**
     * Maps an ad type key to the last saved item. A later save for the same key replaces the
     * earlier entry. Because the references are weak, a saved item can be garbage-collected, so a
     * lookup can give null even after a successful save.
     */
    @JvmField
    val referenceCache: HashMap<String, WeakReference<BaseAdItem>> = hashMapOf()

    /**
     * Default type that fetch passes on to fetchByType.
     */
    @JvmField
    val callbackType = AdCallbackType(
        StringDecoder.decode(byteArrayOf(), 74),
        TextDecoder.decode(byteArrayOf(), 48)
    )

    /**
     * Runs on every construction, so these SDK permission flags are set before this provider
     * creates any NativeCPUManager.
     */
    init {
        MobadsPermissionSettings.setPermissionReadDeviceID(true)
        MobadsPermissionSettings.setPermissionAppList(true)
    }

    /**
     * Returns false without caching when the item has no type. Otherwise it returns the enabled
     * flag and caches the item only when that flag is true, so a disabled store leaves the map
     * untouched.
     */
    override suspend fun saveItem(item: BaseAdItem): Boolean {
        val adType = item.adType
        adType ?: return false
        return SettingsStore.instance.isEnabled.also {
            if (it) {
                referenceCache[adType.key] = WeakReference(item)
            }
        }
    }

    /**
     * Policy 0 yields twelve types and policy 2 yields eight. Any other policy yields an empty
     * list, still with result code 0.
     */
    override suspend fun listTypes(policy: Int): Resource<List<AdCallbackType>> {
        val list: MutableList<AdCallbackType> = mutableListOf()
        when(policy) {
            0 -> {
                list.add(AdCallbackType(StringDecoder.decode(byteArrayOf(), 165), TextDecoder.decode(byteArrayOf(), 99)))
                list.add(AdCallbackType(StringDecoder.decode(byteArrayOf(), 48), StringDecoder.decode(byteArrayOf(), 180)))
                list.add(AdCallbackType(StringDecoder.decode(byteArrayOf(), 52), StringDecoder.decode(byteArrayOf(), 177)))
                list.add(AdCallbackType(TextDecoder.decode(byteArrayOf(), 255), TextDecoder.decode(byteArrayOf(), 29)))
                list.add(AdCallbackType(TextDecoder.decode(byteArrayOf(), 196), TextDecoder.decode(byteArrayOf(), 213)))
                list.add(AdCallbackType(TextDecoder.decode(byteArrayOf(), 49), TextDecoder.decode(byteArrayOf(), 17)))
                list.add(AdCallbackType(StringDecoder.decode(byteArrayOf(), 217), StringDecoder.decode(byteArrayOf(), 71)))
                list.add(AdCallbackType(StringDecoder.decode(byteArrayOf(), 99), TextDecoder.decode(byteArrayOf(), 1)))
                list.add(AdCallbackType(TextDecoder.decode(byteArrayOf(), 239), StringDecoder.decode(byteArrayOf(), 23)))
                list.add(AdCallbackType(StringDecoder.decode(byteArrayOf(), 61), StringDecoder.decode(byteArrayOf(), 218)))
                list.add(AdCallbackType(TextDecoder.decode(byteArrayOf(), 33), TextDecoder.decode(byteArrayOf(), 159)))
                list.add(AdCallbackType(TextDecoder.decode(byteArrayOf(), 57), StringDecoder.decode(byteArrayOf(), 142)))
            }
            2 -> {
                list.add(AdCallbackType(TextDecoder.decode(byteArrayOf(), 166), TextDecoder.decode(byteArrayOf(), 228)))
                list.add(AdCallbackType(StringDecoder.decode(byteArrayOf(), 197), TextDecoder.decode(byteArrayOf(), 239)))
                list.add(AdCallbackType(TextDecoder.decode(byteArrayOf(), 15), TextDecoder.decode(byteArrayOf(), 235)))
                list.add(AdCallbackType(StringDecoder.decode(byteArrayOf(), 231), StringDecoder.decode(byteArrayOf(), 111)))
                list.add(AdCallbackType(TextDecoder.decode(byteArrayOf(), 241), StringDecoder.decode(byteArrayOf(), 115)))
                list.add(AdCallbackType(TextDecoder.decode(byteArrayOf(), 90), StringDecoder.decode(byteArrayOf(), 232)))
                list.add(AdCallbackType(TextDecoder.decode(byteArrayOf(), 126), StringDecoder.decode(byteArrayOf(), 44)))
                list.add(AdCallbackType(TextDecoder.decode(byteArrayOf(), 175), StringDecoder.decode(byteArrayOf(), 123)))
            }
        }
        return Resource(0, TextDecoder.decode(byteArrayOf(), 45), list)
    }

    override suspend fun fetch(channelKey: String, pageIndex: Int): Resource<BaseAdItem> =
        fetchByType(channelKey, callbackType, pageIndex)

    /**
     * The work runs on the IO dispatcher. Each missing prerequisite (no current item, no CPU
     * config, or a null or empty app id) returns early with code 1 before any SDK object is
     * created.
     */
    override suspend fun fetchByType(channelKey: String, adType: AdCallbackType, pageIndex: Int): Resource<BaseAdItem> {
        return withContext(Dispatchers.IO) {
            val providerConfig = SettingsStore.instance
            val adItem = providerConfig.currentItem
            adItem ?: return@withContext Resource(1, StringDecoder.decode(byteArrayOf(), 192))

            val strategy = adItem.cpuConfig
            strategy ?: return@withContext Resource(1, StringDecoder.decode(byteArrayOf(), 108))

            val notificationId = strategy.appId()
            if (notificationId.isNullOrEmpty()) {
                return@withContext Resource(1, StringDecoder.decode(byteArrayOf(), 66))
            }

            // suspendCoroutine keeps this coroutine suspended until the feed listener, through
            // ResumeCallback, resumes it. The value it resumes with becomes result.
            val result: Resource<BaseAdItem>? = suspendCoroutine { callback ->
                val objAdItem = IxdaRoFeed(TextDecoder.decode(byteArrayOf(), 50))
                objAdItem.adType = adType

                val nativeCpuManager = NativeCPUManager(AppContextHolder.getContext(), notificationId,
                    objAdItem.CpuListener(ResumeCallback(callback)))
                val builder = CPUAdRequest.Builder()
                builder.setDownloadAppConfirmPolicy(1)

                // A random user id is generated once and then kept in preferences.
                var userId = LogUtil.getString(StringDecoder.decode(byteArrayOf(), 40), "")
                if (userId.isEmpty()) {
                    userId = UUID.randomUUID().toString().replace(TextDecoder.decode(byteArrayOf(), 160), "").substring(0, 16)
                    LogUtil.putString(StringDecoder.decode(byteArrayOf(), 34), userId)
                }
                builder.setCustomUserId(userId)

                // Font level 1 maps to LARGE and level 2 to EXTRA_LARGE. Any other level, such as
                // 0, falls back to REGULAR.
                when(FontScaleManager.getInstance().getFontLevel()) {
                    1 -> builder.setLpFontSize(CpuLpFontSize.LARGE)
                    2 -> builder.setLpFontSize(CpuLpFontSize.EXTRA_LARGE)
                    else -> builder.setLpFontSize(CpuLpFontSize.REGULAR)
                }

                // The sub-channel id is looked up from the channel key and logged together with
                // the app id before it is set on the request.
                val subId = CodeDispatcher.findCodeId(channelKey)
                val logMessage = StringBuilder()
                DecodedBuilder.append(byteArrayOf(), 173, logMessage, notificationId)
                LogModule.AD.log(TextDecoder.decode(byteArrayOf(), 138),
                    DecodedBuilder.appendAndBuild(byteArrayOf(), 61, logMessage, subId))
                builder.setSubChannelId(subId)
                nativeCpuManager.setRequestParameter(builder.build())
                // The timeout is 10 * 1000 = 10000 milliseconds.
                nativeCpuManager.setRequestTimeoutMillis(10 * 1000)
                // The channel id is read from the type tag, with 1022 as the fallback.
                nativeCpuManager.loadAd(pageIndex,
                    adType.key.toIntOrNull() ?: 1022, true)
            }
            // A null result becomes an error Resource with code 1, matching the early failures
            // above.
            result ?: Resource(1, TextDecoder.decode(byteArrayOf(), 110))
        }
    }

    /**
     * Returns null when the feature is disabled, when nothing was saved for the key, or when the
     * saved item has already been collected.
     */
    override suspend fun loadItem(adType: AdCallbackType): BaseAdItem? =
        if (SettingsStore.instance.isEnabled) {
            referenceCache[adType.key]?.get()
        } else {
            null
        }

    companion object {
        /**
         * Creates one provider on first access. Kotlin's default lazy is synchronized, so
         * concurrent first reads share the same instance.
         */
        @JvmField
        val lazyInstance: Lazy<IxdaRoProvider> = lazy { IxdaRoProvider() }

        init {
            TextDecoder.decode(byteArrayOf(), 23)
        }
    }
}
