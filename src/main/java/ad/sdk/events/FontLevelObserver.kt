/*
 * Turns each ad configuration response into shared app state. It copies the message config's
 * news-ad settings into AdConfigHolder, sets the app font level and publishes an SdkConfig through
 * the holder's result LiveData. If the response, its data or its message config is missing, it
 * logs the gap and falls back to a default SdkConfig, so a config is published on every change.
 * Finally it asks the current fragment to refresh, and BooleanLogger receives the outcome.
 */
package ad.sdk.events

import androidx.appcompat.widget.fontscale.FontScaleManager
import androidx.lifecycle.Observer
import app.ad.config.NewsAdConfig
import app.bootstrap.LogHelper
import app.config8.AdConfig
import app.media.model2.Resource
import app.navigation.AdConfigHolder
import app.navigation.FragmentFactory
import app.navigation.model.SdkConfig
import app.sync.model.ApiResponse
import app.text.decode.ByteStringDecoder
import app.ui.base.ActionDialog
import com.owh.r.StringDecoder

// FontLevel 观察者
class FontLevelObserver(private val mParent: ActionDialog) : Observer<ApiResponse<AdConfig?>?> {
    override fun onChanged(adConfigResponse: ApiResponse<AdConfig?>?) {
        val adConfig: AdConfig? = adConfigResponse?.data
        var sdkConfig: SdkConfig? = null
        // Both a null response and a response with null data end up here.
        if (adConfig == null) {
            LogHelper.logInfo(ByteStringDecoder.decode(byteArrayOf(),
                249), StringDecoder.decode(byteArrayOf(),
                150))
        } else {
            val msgConfig: NewsAdConfig? = adConfig.getMsgConfig()
            if (msgConfig == null) {
                LogHelper.logInfo(StringDecoder.decode(byteArrayOf(),
                    185), StringDecoder.decode(byteArrayOf(),
                    70))
            } else {
                sdkConfig = SdkConfig(msgConfig.getSdkType())
                sdkConfig.info = msgConfig.getBaiduAd()
                AdConfigHolder.getInstance().useNewsAd = msgConfig.isUseNewsAd
                AdConfigHolder.getInstance().newsFirstAd = msgConfig.newsFirstAd
                AdConfigHolder.getInstance().newsAdInterval = msgConfig.newsAdInterval
                // 字号
                val fontLevel: Int =
                    when (msgConfig.newsFont) {
                        0 -> 0
                        2 -> 2
                        else -> 1
                    }
                // Only newsFont values 0 and 2 pass through unchanged; any other value, such as 5
                // or -1, becomes 1, so setFontLevel only ever receives 0, 1 or 2.
                FontScaleManager.getInstance().setFontLevel(fontLevel)
            }
        }

        if (sdkConfig == null) {
            // 未得到配置时, 使用默认的 SdkConfig
            sdkConfig = SdkConfig(StringDecoder.decode(byteArrayOf(),
                224))
        }

        LogHelper.logInfo(StringDecoder.decode(byteArrayOf(),
            2), StringDecoder.decode(byteArrayOf(),
            95) + sdkConfig)
        // Observers of resultLiveData receive whichever config was chosen above, built from the
        // message config or the default, wrapped in a Resource with status 0.
        AdConfigHolder.getInstance().resultLiveData.setValue(
            Resource(0, ByteStringDecoder.decode(byteArrayOf(),
            45), sdkConfig))

        // Runs only after the config has been published; the Boolean refresh result is passed to
        // BooleanLogger, which just logs it.
        FragmentFactory.current().setRefreshing(BooleanLogger)
    }
}
