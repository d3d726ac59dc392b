package app.ad.cpu.loader

import app.common.text.TextDecoder
import app.media.model2.Resource
import app.navigation.AdConfigHolder
import com.owh.r.StringDecoder

internal suspend fun IxdaRoLoader.loadPageAction(
    publisherMode: Int,
    letObId: String? = null,
): Resource<AdLoaderResponse> {
    // Missing configuration is reported as code 1 with a decoded message
    val sdkConfig = AdConfigHolder.getInstance().currentConfig()
        ?: return Resource(1, TextDecoder.decode(byteArrayOf(), 81))

    val resultInfo = sdkConfig.info
        ?: return Resource(1, StringDecoder.decode(byteArrayOf(), 182))

    val appId = resultInfo.appId
    if (appId.isNullOrEmpty()) {
        return Resource(1, StringDecoder.decode(byteArrayOf(), 212))
    }

    return loadIxdaRo(
        publisherMode,
        appId,
        IxdaRoLoader.defaultSdkMode,
        15,
        letObId,
    )
}
