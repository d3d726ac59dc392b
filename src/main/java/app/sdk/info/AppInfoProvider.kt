/*
 * Supplies app identity and configuration values for the AppInfo interface, using the application
 * held by ApplicationHolder. The app id, channel, app key and user id all go through
 * getConfigWithFallback, which asks MetaDataCache for a primary key and then a fallback key.
 * getConfigValue reads AssetConfigLoader instead, and when nothing is stored it builds a default
 * from the key. init posts a Resource to EventHub's live data and then initializes AppInitializer
 * with a DeviceInfoImpl. Several lifecycle hooks are left empty.
 */
package app.sdk.info

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.lifecycle.MutableLiveData
import app.asset.config.AssetConfigLoader
import app.device.info2.DeviceInfoImpl
import app.common.info.AppInfo
import app.config.assets.ConfigLoader2
import app.binding4.AppInitializer
import app.media.model2.Resource
import app.ads.loader.EventHub
import app.pkginfo.AppInfoUtils
import app.pkginfo.MetaDataCache
import app.ui.base.ApplicationHolder
import app.strings.build.CipherStringBuilder
import com.owh.r.StringDecoder as StringCipher
import com.owh.r.StringDecoder

class AppInfoProvider : AppInfo {

    /**
     * Starts false and nothing in this class changes it; getLoadingState returns this same
     * instance, so every caller observes and updates one shared LiveData.
     */
    val readyState = MutableLiveData(false)

    override fun attachActivity(activity: Activity) {
        // 空实现
    }

    override fun init(context: Context) {
        // Uses LiveData.value, so init must run on the main thread; the Resource is posted before
        // AppInitializer.initialize runs.
        EventHub.getInstance().currentLiveData.value = Resource(1, StringCipher.decode(byteArrayOf(), 226))
        AppInitializer.getInstance().initialize(DeviceInfoImpl())
    }

    override fun getAppVersion(): String {
        val context = ApplicationHolder.component.application
        val packageName = context.packageName
        return try {
            val packageInfo = context.packageManager.getPackageInfo(packageName, 0)
            // A null versionName becomes "", and a missing package also yields "" after the stack
            // trace is printed, so callers never receive null.
            val versionName: String = packageInfo.versionName ?: ""
            versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }
    }

    override fun getDeviceId(): String {
        return StringCipher.decode(byteArrayOf(), 243)
    }

    override fun getConfigValue(key: String): String {
        val value = AssetConfigLoader.loadConfigValue(ApplicationHolder.component.application, key, "")
        // Both a null and an empty stored value trigger the default.
        if (value.isNullOrEmpty()) {
            // 未配置时根据 key 拼出默认值
            val builder = StringBuilder()
            // The key is passed in here and the builder then becomes the returned default, so each
            // key gets its own default.
            CipherStringBuilder.appendDecoded(byteArrayOf(), 115, builder, key)
            return CipherStringBuilder.buildWithDecoded(byteArrayOf(), 219, builder)
        }
        return value
    }

    // 先按 key 读取，为空时改用 fallbackKey 和默认值
    fun getConfigWithFallback(key: String, fallbackKey: String, defaultValue: String): String {
        // The first lookup uses "" as its default, so an empty result means the key is absent or
        // blank, and only then is the fallback tried.
        var value = MetaDataCache.getMetaData(ApplicationHolder.component.application, key, "")
        if (value.isEmpty()) {
            // If both keys are missing, defaultValue is returned; for example, a missing key with
            // fallbackKey set to "x" gives "x".
            value = MetaDataCache.getMetaData(ApplicationHolder.component.application, fallbackKey, defaultValue)
        }
        return value
    }

    override fun getAppId(): String {
        return getConfigWithFallback(StringCipher.decode(byteArrayOf(),202), StringDecoder.decode(byteArrayOf(),121), "")
    }

    override fun getChannel(): String {
        // Unlike the app id, app key and user id, the channel's last-resort default is a decoded
        // value rather than "".
        return getConfigWithFallback(StringCipher.decode(byteArrayOf(),98), StringCipher.decode(byteArrayOf(),241), StringDecoder.decode(byteArrayOf(),144))
    }

    override fun getRequestCode(): Int {
        // Returned straight from ConfigLoader2 with no fallback here.
        return ConfigLoader2.parsedValue
    }

    override fun getAppKey(): String {
        return getConfigWithFallback(StringCipher.decode(byteArrayOf(),32), StringDecoder.decode(byteArrayOf(),49), "")
    }

    override fun getLoadingState(): MutableLiveData<Boolean> {
        return readyState
    }

    override fun getVersionCode(): Int {
        // Fixed at -1 whatever the installed package's version.
        return -1
    }

    override fun setDeviceId(deviceId: String) {
        // 空实现
    }

    override fun getOaid(): String {
        return StringCipher.decode(byteArrayOf(), 209)
    }

    override fun getSdkVersion(): String {
        return ""
    }

    override fun detachActivity(activity: Activity) {
        // 空实现
    }

    override fun getSecret(): String {
        return StringCipher.decode(byteArrayOf(),39)
    }

    override fun clearCache() {
        // 空实现
    }

    override fun setLogLevel(level: Int) {
        // 空实现
    }

    override fun getRegion(): String {
        // Returns exactly the same string as getSecret.
        return getSecret()
    }

    override fun getAppName(): String {
        // The label is converted with toString, so this returns plain text without styling.
        return AppInfoUtils.getOwnAppLabel(ApplicationHolder.component.application).toString()
    }

    override fun getPackageName(): String {
        return ApplicationHolder.component.application.packageName
    }

    override fun getUserId(): String {
        return getConfigWithFallback(StringCipher.decode(byteArrayOf(),23), StringCipher.decode(byteArrayOf(),127), "")
    }

    override fun resumeActivity(activity: Activity) {
        // 空实现
    }

    override fun getToken(): String {
        return ""
    }

    override fun getSdkName(): String {
        return StringCipher.decode(byteArrayOf(),241)
    }
}
