/*
 * Implements AppConfig by answering each query with an app or device value fetched on demand. The
 * app id, channel, device id and build id come from AppInitializer. The version comes from the
 * package manager. The cached identifier is decoded from StringCipher and kept in idCache. The
 * system property is read by invoking a non-public static method of Build through reflection. The
 * version and system property lookups return "0" or an empty string when they fail, rather than
 * throwing.
 */
package app.device.info2

import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import app.base.util.core.cache.timed.TimedValue
import app.binding.mapper2.AppGlobals as ApplicationHolder
import app.binding.generated.AppInitializer
import app.router.reflect.MethodHolder
import app.router.store.options.ServiceDelegate
import app.media.model2.AppConfig
import com.owh.r.StringDecoder as StringCipher
import app.system.rom.check.DeviceInfo
import com.owh.r.StringDecoder
import java.lang.reflect.InvocationTargetException

class DeviceInfoImpl: AppConfig {
    /**
     * This field is shared across calls on this instance, and getCachedIdentifier refills it
     * whenever it yields nothing.
     */
    val idCache = TimedValue<String>( 30 * 1000L) // Cache for 30 seconds

    override fun getAppId(): String = AppInitializer.appId
    override fun getChannel(): String =  AppInitializer.channel

    @Suppress("DEPRECATION")
    override fun getVersion(): String  {
        val context = ApplicationHolder.contextProvider.appContext()
        val packageName = context.packageName
        val versionCode: Long = try {
            val packageInfo = context.packageManager.getPackageInfo(packageName, 0)
            // longVersionCode exists only from API 28. Below that, the int versionCode is widened,
            // so 42 becomes "42".
            if (Build.VERSION.SDK_INT >= 28) packageInfo.longVersionCode else packageInfo.versionCode.toLong()
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            // An unknown package name yields "0" instead of propagating the exception.
            0L
        }
        return versionCode.toString()
    }

    override fun getDeviceId(): String = AppInitializer.getOaidToken()
    override fun getCachedIdentifier(): String  {
        // A null from getIfFresh becomes an empty string, which forces the refill below.
        var result = idCache.getIfFresh()?.orEmpty() ?: ""
        if (result.isEmpty()) {
            // Debug and release builds decode different entries, so the two build types return
            // different identifiers.
            val newId = if (ServiceDelegate.isDebug()) {
                StringCipher.decode(byteArrayOf(), 156)
            } else {
                StringCipher.decode(byteArrayOf(), 56)
            }
            // Store the new value with the current time
            idCache.value = newId
            // Setting both the value and the timestamp lets later calls within the window reuse
            // the value without decoding again.
            idCache.updatedAt = System.currentTimeMillis()
            result = newId
        }
        return result
    }

    override fun getDeviceName(): String  = DeviceInfo.getInstance().name
    override fun getBuildId(): String = AppInitializer.getUnionId()

    // Picks a key for the detected ROM and passes it to a private static method of Build
    override fun getSystemProperty(): String  {
        val holder = MethodHolder()
        var key = ""
        // These checks run in order and each match overwrites key, so the last matching check
        // wins. With no match, key stays empty.
        if (DeviceInfo.isVendorRom()) {
            key = StringDecoder.decode(byteArrayOf(), 61)
        }
        if (DeviceInfo.isCustomRom()) {
            key = StringDecoder.decode(byteArrayOf(), 118)
        }
        if (DeviceInfo.isOemRom()) {
            key = StringCipher.decode(byteArrayOf(), 205)
        }
        if (DeviceInfo.isForkedRom()) {
            key = StringDecoder.decode(byteArrayOf(), 145)
        }
        if (holder.method == null) {
            synchronized(holder) {
                if (holder.method == null) {
                    val declaredMethod = try {
                        Build::class.java.getDeclaredMethod(StringCipher.decode(byteArrayOf(), 4), String::class.java)
                    } catch (e: NoSuchMethodException) {
                        e.printStackTrace()
                        null
                    }
                    if (declaredMethod != null) {
                        // This is required because the method is not public. Without it, invoke
                        // throws IllegalAccessException.
                        declaredMethod.isAccessible = true
                        holder.method = declaredMethod
                    }
                }
            }
        }
        val method = holder.method
        var value: String? = null
        if (method != null) {
            try {
                // The receiver is null because the method is static.
                value = method.invoke(null, key) as String?
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            } catch (e: InvocationTargetException) {
                e.printStackTrace()
            }
            // A null return and a caught exception both leave value null, so both become an empty
            // string here.
            if (value == null) {
                value = ""
            }
        } else {
            value = ""
        }
        // An empty result, or one equal to the decoded sentinel string, is reported as empty.
        if (TextUtils.isEmpty(value) || StringDecoder.decode(byteArrayOf(), 215) == value) {
            value = ""
        }
        return value
    }
}
