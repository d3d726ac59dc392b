/*
 * Builds a URL from the version code, app name and channel, logs it and opens it through
 * PageRouter. Both entry points read the same inputs and append them into one builder. They then
 * join that result onto a value fetched with getEncryptedValue. They differ in the condition that
 * picks between two append calls and in the fixed arguments they pass. getVersionCode and
 * getAppName supply the first two inputs.
 */
package app.bootstrap

import android.client.main.R
import app.binding.mapper2.AppGlobals
import app.logging.Logger
import app.binding.generated.AppInitializer
import app.platform.sdk.config.feature.remote.settings.FeatureConfig
import app.detail.fragment.PageRouter
import app.detail.fragment.PageRouter.RouteRequest
import app.util.text.StringAppender as StringUtils
import com.owh.r.StringDecoder as StringCipher
import com.owh.r.StringDecoder

// Builds a URL from the app's version, name and channel and opens it through the page router.
fun sendReport() {
                    val versionCode = getVersionCode()
    val appName = getAppName()
    val channel = AppInitializer.channel
    val intro = StringBuilder()
    StringUtils.appendVersion(byteArrayOf(), 167, intro, versionCode)
    StringUtils.appendLine(byteArrayOf(), 67, intro, appName)
    // The value this call returns is what gets joined onto the referer below, not intro itself.
    val sponsors = StringUtils.appendChannel(byteArrayOf(), 114, intro, channel)
    val appInitializer = AppInitializer
    val referer = appInitializer.getEncryptedValue(StringCipher.decode(byteArrayOf(), 37))
                    // When privacy is granted, the tail is joined with appendEnd. Otherwise it is
                    // joined with appendChannel.
                    val downUrl = if (appInitializer.isPrivacyGranted()) {
        StringUtils.appendEnd(byteArrayOf(), 69, StringUtils.newBuilder(referer), sponsors)
    } else {
        StringUtils.appendChannel(byteArrayOf(), 86, StringUtils.newBuilder(referer), sponsors)
    }
    Logger.getOrCreateLogger(StringCipher.decode(byteArrayOf(), 69)).info(StringDecoder.decode(byteArrayOf(), 128) + 
        downUrl
    )
        PageRouter.navigate(null,
        RouteRequest(downUrl, StringCipher.decode(byteArrayOf(), 170), StringCipher.decode(byteArrayOf(), 146))
    )
}

fun getVersionCode(): Int {
    val appConfig = AppInitializer.appConfig
    return appConfig.getVersionCode()
}

fun getAppName(): String {
    val contextProvider = AppGlobals.contextProvider
    // The name is read from the string resource through whatever context the shared provider holds
    // at call time.
    return contextProvider.context().getString(R.string.app_name)
}

// Same as sendReport, but the URL variant depends on the wallpaper settings.
fun sendReportIfEnabled() {
                    val versionCode = getVersionCode()
    val appName = getAppName()
    val channel = AppInitializer.channel
    val intro = StringBuilder()
    StringUtils.appendVersion(byteArrayOf(), 77, intro, versionCode)
    StringUtils.appendLine(byteArrayOf(), 146, intro, appName)
    // Unlike sendReport, the intro is closed here with appendEnd.
    val sponsors = StringUtils.appendEnd(byteArrayOf(), 45, intro, channel)
    val appInitializer = AppInitializer
    val referer = appInitializer.getEncryptedValue(StringCipher.decode(byteArrayOf(), 33))
                    // If the wallpaper setting is missing, the safe call gives null, so == true
                    // picks the else branch.
                    val downUrl = if (FeatureConfig.getInstance().showWallpaper()?.isPrivacyShown == true) {
        StringUtils.appendChannel(byteArrayOf(), 141, StringUtils.newBuilder(referer), sponsors)
    } else {
        StringUtils.appendChannel(byteArrayOf(), 171, StringUtils.newBuilder(referer), sponsors)
    }
    Logger.getOrCreateLogger(StringDecoder.decode(byteArrayOf(), 151)).info(StringCipher.decode(byteArrayOf(), 74) + 
        downUrl
    )
        PageRouter.navigate(null,
        RouteRequest(downUrl, StringCipher.decode(byteArrayOf(), 156), StringCipher.decode(byteArrayOf(), 191))
    )
}
