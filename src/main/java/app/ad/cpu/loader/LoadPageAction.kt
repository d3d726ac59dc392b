/*
 * Checks the current ad configuration for an item, its info and a non-empty app id, returning a
 * code-1 Resource at the first gap; otherwise it passes the app id to loadIxdaRo with primaryType
 * and casts the result.
 */
package app.ad.cpu.loader

import com.owh.r.StringDecoder as TextDecoder
import app.media.model2.Resource
import app.ad.cpu.model.BaseAdItem as AdLoaderResponse
import app.navigation.SettingsStore.AdConfigHolder
import com.owh.r.StringDecoder

internal suspend fun IxdaRoLoader.loadPageAction(
    publisherMode: Int,
    letObId: String? = null,
): Resource<AdLoaderResponse> {
    // Missing configuration is reported as code 1 with a decoded message
    val sdkConfig = AdConfigHolder.getInstance().currentItem
        ?: return Resource(1, TextDecoder.decode(byteArrayOf(), 81))

    val resultInfo = sdkConfig.info
        ?: return Resource(1, StringDecoder.decode(byteArrayOf(), 182))

    val appId = resultInfo.appId
    // isNullOrEmpty makes an empty app id fail the same way as a null one.
    if (appId.isNullOrEmpty()) {
        return Resource(1, StringDecoder.decode(byteArrayOf(), 212))
    }

    return loadIxdaRo(
        publisherMode,
        appId,
        IxdaRoLoader.primaryType,
        15,
        letObId,
    ) as Resource<AdLoaderResponse>
}
